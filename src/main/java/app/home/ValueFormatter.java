/*
 * Formats two ints, id and age, into a String.
 */
package app.home;

public interface ValueFormatter {
  String format(int id, int age);
}
