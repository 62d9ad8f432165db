// Stand-in: OrderedText.
package net.minecraft;

/**
 * Holds a plain string, whereas the real OrderedText feeds styled characters to a visitor.
 */
public record class_5481(String string) {}
