// Stand-in for Tray (net.grandcentrix.tray.core): thrown when a key has no value.
package net.grandcentrix.tray.core;

public class ItemNotFoundException extends Exception {
    public ItemNotFoundException(String message) {
        super(message);
    }
}
