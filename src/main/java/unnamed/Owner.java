package unnamed;

/**
 * Marks the class that creates do-nothing entries.
 */
interface Owner {
}
