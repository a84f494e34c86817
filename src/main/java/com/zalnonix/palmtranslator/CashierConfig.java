/*
 * Supplies the cashier config, whose JSON comes from BaseConfig.buildJson with the keys "cashier"
 * and "main", and marks it as never cacheable.
 */
package com.zalnonix.palmtranslator;

import org.json.JSONException;
import org.json.JSONObject;

public class CashierConfig extends BaseConfig {
   @Override
   public JSONObject getConfigJson() throws JSONException {
      return BaseConfig.buildJson("cashier", "main");
   }

   @Override
   public boolean isCacheable() {
      return false;
   }
}
