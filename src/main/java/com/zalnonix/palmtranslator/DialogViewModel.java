package com.zalnonix.palmtranslator;

/** The actions of the camera dialog: its binding sends the two buttons and the close icon here. */
public interface DialogViewModel {
  void confirm();

  void close();

  void cancel();
}
