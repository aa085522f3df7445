package unnamed;

/**
 * Holds the signed-in user's token for the running app.
 */
public class TokenManager {

    private static final TokenManager INSTANCE = new TokenManager();
    private String token;

    public static TokenManager getInstance() {
        return INSTANCE;
    }

    public void setToken(String token) {
        this.token = token;
    }
}
