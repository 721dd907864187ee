/*
 * An immutable holder whose only field is a player's name.
 */
package unnamed;

public final class Player {
    final String name;

    Player(String name) {
        this.name = name;
    }
}
