package unnamed;

/**
 * Command bound to a view event; runs its action when executed.
 */
public class ClickCommand<T> {

    private final CommandAction action;

    public ClickCommand(CommandAction action) {
        this.action = action;
    }

    public void execute() {
        if (action != null) {
            action.call();
        }
    }
}
