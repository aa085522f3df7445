/*
 * A process-wide registry that maps string tokens to callbacks. register adds a (recipient, token,
 * action) entry, unregister removes every entry whose recipient is the same object, and sendNoMsg
 * runs the actions whose token matches. The instance lock guards the list, but the actions run
 * outside that lock.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Delivers token messages to the actions registered for that token.
 */
public class MessageBus {

    private static final MessageBus INSTANCE = new MessageBus();
    /**
     * Duplicates are kept, so registering the same action twice makes it run twice per message.
     */
    private final List<Registration> registrations = new ArrayList<>();

    private static class Registration {
        final Object recipient;
        final String token;
        final CommandAction action;

        Registration(Object recipient, String token, CommandAction action) {
            this.recipient = recipient;
            this.token = token;
            this.action = action;
        }
    }

    public static MessageBus getDefault() {
        return INSTANCE;
    }

    public synchronized void register(Object recipient, String token, CommandAction action) {
        registrations.add(new Registration(recipient, token, action));
    }

    /**
     * Drops every registration of the recipient.
     */
    public synchronized void unregister(Object recipient) {
        // Walking backwards means removing index i never shifts an entry that is still to be
        // checked.
        for (int i = registrations.size() - 1; i >= 0; i--) {
            if (registrations.get(i).recipient == recipient) {
                registrations.remove(i);
            }
        }
    }

    /**
     * Runs, on the calling thread, every action registered for the token.
     */
    public void sendNoMsg(String token) {
        // Matches are copied under the lock, so an action can register or unregister without
        // disturbing this loop, and other threads are not blocked while actions run.
        List<Registration> targets = new ArrayList<>();
        synchronized (this) {
            for (Registration registration : registrations) {
                if (registration.token.equals(token)) {
                    targets.add(registration);
                }
            }
        }
        for (Registration registration : targets) {
            registration.action.call();
        }
    }
}
