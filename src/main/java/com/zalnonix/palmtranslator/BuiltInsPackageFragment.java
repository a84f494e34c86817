/*
 * Package fragment whose member scope is always the fixed MemberScope.vikr1ZT.DvmvGkS instance;
 * only module and fqName reach the base class.
 */
package com.zalnonix.palmtranslator;

import kotlin.reflect.jvm.internal.impl.builtins.jvm.JvmBuiltInsSettings;
import kotlin.reflect.jvm.internal.impl.resolve.scopes.MemberScope;

public final class BuiltInsPackageFragment extends BuiltInsFragmentBase {
  @Override
  public MemberScope getMemberScope() {
    return MemberScope.vikr1ZT.DvmvGkS;
  }

  public BuiltInsPackageFragment(JvmBuiltInsSettings settings, BuiltInsModule module, PackageFqName fqName) {
    super(module, fqName);
  }
}
