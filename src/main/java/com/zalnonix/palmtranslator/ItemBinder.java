package com.zalnonix.palmtranslator;

public interface ItemBinder<T> extends FusionBase<T> {

    int requestFusion(int i);
}
