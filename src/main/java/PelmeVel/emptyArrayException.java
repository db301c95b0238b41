/*
 * Checked exception that median_int and median throw when there are no values.
 */
package PelmeVel;

public class emptyArrayException extends Exception {
    
}
