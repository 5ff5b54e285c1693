package content;

import com.obromex.dravora.screens.web.WebPresenter;

/**
 * Loads the content page of the given type, as the web screen does for a type without url.
 */
public class ContentPresenter extends WebPresenter {
    public ContentPresenter(String type, ContentFragment fragment) {
        super(type, null, fragment);
    }
}
