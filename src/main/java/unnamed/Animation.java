package unnamed;

/** Frame numbers per action: row 0 idle, row 1 walk. */
final class Animation {
    /**
     * Each frame shows for two ticks. Creature takes row 0's four entries as the cycle length.
     */
    final byte[][] frames = {{0, 0, 1, 1}, {5, 5, 6, 6}};
}
