/*
 * Keeps a ProductOrderPage in LiveData so readers never get null: values set are passed through
 * doSomeThing, and null falls back to a new page.
 */
package com.zalnonix.palmtranslator.model.bean

import androidx.lifecycle.MutableLiveData

class RCLiveOrder(order : ProductOrderPage) : MutableLiveData<ProductOrderPage>(){
    /**
     * The init block's assignment also runs through this override, so construction, like any
     * LiveData.setValue call, must happen on the main thread.
     */
    override fun setValue(value: ProductOrderPage?) {
        super.setValue(value?.doSomeThing() ?: ProductOrderPage())
    }
    init {
        value = order
    }

    override fun getValue(): ProductOrderPage {
        return super.getValue() ?: ProductOrderPage()
    }
}
