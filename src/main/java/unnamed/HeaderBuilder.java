/*
 * Single-method contract for anything that produces a header string.
 */
package unnamed;

public interface HeaderBuilder {

	String buildHeader();
}
