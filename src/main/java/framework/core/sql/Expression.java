/*
 * Holds only an empty main method; running it does nothing.
 */
package framework.core.sql;

public class Expression {
	public static void main(String[] args) {
	}
}
