package com.zalnonix.palmtranslator;

/** The upload page's click actions: its binding's language labels, back button and upload button. */
public interface PageViewModel {
  /**
   * The binding calls these from view clicks, so they run on the main thread.
   */
  void onFromLanguageClick();

  void onToLanguageClick();

  void animateLanguageLabels();

  void back();

  void onUploadClick();
}
