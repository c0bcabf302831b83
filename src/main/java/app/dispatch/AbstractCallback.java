/*
 * Gives subclasses the r.s_2.a_2 interface without adding any members.
 */
package app.dispatch;

public abstract class AbstractCallback implements r.s_2.a_2 {
}
