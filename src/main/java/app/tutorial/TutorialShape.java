package app.tutorial;

/** The outline of the cutout a tutorial step puts around the view it explains. */
public enum TutorialShape {
    CIRCLE,
    RECTANGLE_ROUNDED,
    RECTANGLE
}
