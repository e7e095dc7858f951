package args;

/** The zoom dialog's arguments: the dialog, the image's path, its label and the label's resolver. */
public final class ImageDetailArgs {
    public final Object fragment;
    public final Object imagePath;
    public final Object label;
    public final Object resolver;

    /**
     * Takes typed values but stores them as Object, so readers must cast them back.
     */
    public ImageDetailArgs(Object fragment, String imagePath, String label, strings.StringResolver resolver) {
        this.fragment = fragment;
        this.imagePath = imagePath;
        this.label = label;
        this.resolver = resolver;
    }
}
