/*
 * Callback that views the shop of LobbyScreen's currently selected player, by name.
 */
package unnamed;

final class ShowShopAction implements Callback {
    public final void run() {
        GameService.getInstance().viewShop(LobbyScreen.selectedPlayer.name);
    }
}
