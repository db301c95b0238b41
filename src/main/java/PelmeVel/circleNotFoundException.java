/*
 * Checked exception with no members of its own; only its type carries meaning.
 */
package PelmeVel;

public class circleNotFoundException extends Exception {
    
}
