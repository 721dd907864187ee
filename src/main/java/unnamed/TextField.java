package unnamed;

final class TextField {
    private final StringBuffer text = new StringBuffer();

    final String getText() {
        return text.toString();
    }

    /** Printable codes append their character, -8 deletes the last one. */
    final void keyPressed(int key) {
        // Codes below 32 other than -8 add nothing; 'm', 'k', 'x', -8 leaves "mk".
        if (key >= 32) {
            text.append((char) key);
        } else if (key == -8 && text.length() > 0) {
            text.setLength(text.length() - 1);
        }
    }
}
