package unnamed;

public class UserIdHolder {
    /**
     * Full device user id from the analytics SDK; null or empty until it has one.
     */
    public static String userId;
}
