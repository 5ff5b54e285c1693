package content;

import app.webview.WebFragment;

/**
 * A content page: the web page screen, whose Back steps back in the page first.
 */
public class ContentFragment extends WebFragment {
    public static ContentFragment newInstance() {
        return new ContentFragment();
    }

    public void handleBack() {
        goBackOrFinish();
    }
}
