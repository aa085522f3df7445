package unnamed;

public class UpdateFlags {
    /**
     * Set once the server offered a version newer than the installed one.
     */
    public static boolean updateAvailable;
}
