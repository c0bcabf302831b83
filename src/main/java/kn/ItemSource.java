/*
 * Declares no members of its own and only extends ItemSource2.
 */
package kn;

public interface ItemSource extends ItemSource2 {
}
