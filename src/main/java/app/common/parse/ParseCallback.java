package app.common.parse;

/**
 * Result of reading a web page's text.
 */
public interface ParseCallback {

    /**
     * msg says why the page text could not be read.
     */
    void parseFailed(String msg);

    /**
     * Called with the page's text once it has been read.
     */
    void parseTextCallback(String text);
}
