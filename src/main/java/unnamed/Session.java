package unnamed;

/** Where the server put this player at login. */
final class Session {
    /**
     * Sent first in farm, invite and screen packets, zone then room.
     */
    static byte zoneId;
    static byte roomId;
}
