package unnamed;

/**
 * Base of the data sources that view models hold in their {@code model} field.
 */
public class BaseModel {
}
