/*
 * No-argument callback that ClickCommand.execute runs, and skips when the action is null.
 */
package unnamed;

public interface CommandAction {
    void call();
}
