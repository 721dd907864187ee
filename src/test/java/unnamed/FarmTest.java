/*
 * Drives the farm screens end to end through the shared Harness. Most tests reach home, open a
 * farm through its menu entry and press keys and entries, then check both the packets the test
 * server logs and the client state they change. Others run action callbacks directly with every
 * waiting flag set, or step sprites by hand to check pen movement and popup lifetime. All of them
 * share static game state with the other test classes, so some restore what they change.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static unnamed.Harness.*;

import java.util.Arrays;

import org.junit.Test;

import main.GameCanvas;

public class FarmTest {

    /**
     * Opens the farm through the home menu entry with the given label, such as "Nông trại" or "Vật
     * nuôi", and fails unless FarmScreen became the screen.
     */
    private static void farm(String entry) throws Exception {
        home();
        menu(-6, entry);
        assertSame(FarmScreen.getInstance(), GameCanvas.screen);
    }

    /**
     * Vector.toArray takes a snapshot first, so the stream reads a fixed copy while other threads
     * change the sprites.
     */
    private static boolean hasPopup() {
        return Arrays.stream(GameWorld.sprites.toArray()).anyMatch(s -> s instanceof PopupEffect);
    }

    @Test
    public void farmMenuOnAPlot() throws Exception {
        farm("Nông trại");
        // Setting every plot in the first group to status 0 makes tilling start from an empty
        // plot, whatever earlier tests left behind.
        for (Object plot : FarmScreen.tiles[0]) {
            ((Tile) plot).status = 0;
        }
        assertSame(FarmScreen.tiles[0].elementAt(0), GameCanvas.selection);
        // These three moves end on the plot whose id is 1, as the next assertion checks.
        keys(-3, -4, -4);
        Tile plot = (Tile) GameCanvas.selection;
        assertEquals(1, plot.id);
        menu(-5, "Làm đất");
        // The payload is the plot id, then the argument, then the request code, so TillAction's
        // send(1, 0) on plot 1 gives 1, 0, 1.
        sent("64 [@, 1, 0, 1]");
        assertEquals(1, plot.status);
        // FarmRequest refuses new requests while waiting is set, so the test waits for the reply
        // to clear it.
        waitFor(() -> !FarmRequest.waiting);
        // "Ngô" sets the seed that "Gieo hạt" then sends, which is 2 here, just as "Lúa" gives 1.
        menu(-6, "Ngô");
        menu(-5, "Gieo hạt");
        sent("64 [@, 1, 2, 2]");
        assertEquals(2, plot.itemId);
        menu(-5, "Tưới nước");
        // Watering sends command 65 with whatever plotSlots returns, logged here as 2, -1.
        sent("65 [@, 2, -1]");
        waitFor(() -> !WaterAction.waiting);
        menu(-5, "Diệt cỏ, sâu");
        sent("65 [@, 2, -1]");
        menu(-5, "Thu hoạch");
        // Harvesting sends command 66 with the plot id, empties the plot locally and adds a
        // PopupEffect that later removes itself.
        sent("66 [1]");
        assertEquals(0, plot.status);
        assertTrue(hasPopup());
        waitFor(() -> !hasPopup());
        menu(-5, "Cửa hàng");
        // DOWN then FIRE buys the seed at index 1, which goes out as command 7.
        keys(-2, -5);
        sent("7 [1]");
        menu(-5, "Nông trại");
        assertSame(FarmScreen.getInstance().menuItems, MenuBuilder.selectedMenu.items);
    }

    @Test
    public void healthMenuOnAnAnimal() throws Exception {
        farm("Vật nuôi");
        Animal animal = (Animal) GameCanvas.selection;
        // Condition 2 makes FIRE on the animal offer the three health entries checked next.
        animal.condition = 2;
        keys(-5);
        assertArrayEquals(new String[] {"Chữa bệnh", "Bơm thuốc", "Bán"}, menuTexts());
        choose("Chữa bệnh");
        sent("64 [@, " + animal.id + ", 0, 3]");
        // Healing sends request 3 and sets the animal's condition back to 0.
        assertEquals(0, animal.condition);
        waitFor(() -> !FarmRequest.waiting);
        menu(-5, "Bơm thuốc");
        sent("64 [@, " + animal.id + ", 0, 4]");
        menu(-5, "Bán");
        // "Bán" opens a confirmation; FIRE confirms it, which sends 73 with the animal id and
        // removes the animal from the world.
        keys(-5);
        sent("73 [" + animal.id + "]");
        assertFalse(GameWorld.sprites.contains(animal));
    }

    @Test
    public void farmOwnMenu() throws Exception {
        farm("Nông trại");
        FarmScreen screen = FarmScreen.getInstance();
        menu(-6, "Túi đồ 1");
        sent("21 [@, 30, 1]");
        menu(-6, "Làm mới");
        sent("49 [@]");
        menu(-6, "Lúa");
        assertEquals(1, screen.seed);
        menu(-6, "Tùy chọn");
        choose("Bỏ hạt giống");
        assertEquals(-1, screen.seed);
        menu(-6, "Tùy chọn");
        choose("Bỏ chọn");
        assertNull(GameCanvas.selection);
        // With every waiting flag set, "Hủy" must send -18 with no payload and clear all the
        // flags.
        FarmRequest.waiting = WaterAction.waiting = WeedAction.waiting = HarvestAction.waiting = true;
        SellAction.waiting = true;
        menu(-6, "Hủy");
        sent("-18 []");
        assertFalse(FarmRequest.waiting || WaterAction.waiting || WeedAction.waiting
                || HarvestAction.waiting || SellAction.waiting);
        menu(-6, "Đóng");
        // "Đóng" leaves the farm and returns to a world screen.
        assertTrue(GameCanvas.screen instanceof GameWorld);
    }

    @Test
    public void actionsWaitForTheirReply() throws Exception {
        farm("Nông trại");
        Tile plot = (Tile) GameCanvas.selection;
        byte status = plot.status;
        // With every flag set, each action must do nothing: no dialog opens, the plot keeps its
        // status and no packet goes out.
        FarmRequest.waiting = WaterAction.waiting = WeedAction.waiting = HarvestAction.waiting = true;
        SellAction.waiting = true;
        Callback[] actions = {new TillAction(), new SowAction(), new WaterAction(), new WeedAction(),
                new HarvestAction(), new SellAction()};
        for (Callback action : actions) {
            action.run();
        }
        assertNull(GameCanvas.activeDialog);
        assertEquals(status, plot.status);
        // A known packet is sent afterwards and must be the next logged line, which proves none of
        // the six actions sent anything.
        NetworkClient.getInstance().sendUpdate();
        sent("6 []");
        FarmScreen.cancel();
    }

    @Test
    public void lockedMapsKeepTheFarmMenuShut() throws Exception {
        farm("Nông trại");
        GameState.locked = true;
        // While the game is locked, the softkey menu may open only on map 1; maps 24 and 53 keep
        // it shut.
        for (int map : new int[] {24, 53, 1}) {
            GameWorld.mapId = map;
            keys(-6);
            assertEquals(map == 1, MenuBuilder.selectedMenu != null);
            // Hiding between rounds means a menu left open cannot pass the next round's check.
            GameCanvas.hideMenu();
        }
        // Unlocking on map 24 shows the menu opens again and leaves the shared state as the other
        // tests expect.
        GameWorld.mapId = 24;
        GameState.locked = false;
        keys(-6);
        assertTrue(MenuBuilder.selectedMenu != null);
    }

    @Test
    public void animalsWanderInsideThePenAndStopAtItsEdge() {
        FarmScreen.getInstance();
        PatrolSprite animal = new PatrolSprite(99, (byte) 0);
        animal.placeRandomly();
        // The position is packed as x * 1000 + y, so x 40 and y 70 give 40070, and a move on
        // either axis changes the number while y stays under 1000.
        int start = animal.posX * 1000 + animal.posY;
        boolean moved = false;
        // Over a thousand steps the base must never land on a blocked cell, and the animal must
        // move at least once.
        for (int i = 0; i < 1000; i++) {
            animal.advance();
            assertFalse(GameWorld.isBlocked(animal.baseX, animal.baseY));
            moved |= animal.posX * 1000 + animal.posY != start;
        }
        assertTrue(moved);
        // At the pen's left edge with action 0, tryMove(-5, 0) returns true and zeroes velX, while
        // tryMove(5, 0) returns false and sets velX to moveSpeed.
        animal.baseX = FarmScreen.origin.x;
        animal.action = 0;
        assertTrue(animal.tryMove(-5, 0));
        assertEquals(0, animal.velX);
        assertFalse(animal.tryMove(5, 0));
        assertEquals(animal.moveSpeed, animal.velX);
    }

    @Test
    public void aPopupWhoseTargetIsGoneRisesAndIsRemoved() {
        PopupEffect popup = new PopupEffect((byte) 0, (short) 1, 0);
        // Holding the Vector's lock keeps out any other thread that locks it, so the frames here
        // are the only ones counted.
        synchronized (GameWorld.sprites) {
            GameWorld.add(popup);
            popup.beginAt(-5);
            // A popup whose target is gone survives 16 frames after beginAt(-5) and is removed on
            // the 17th.
            for (int i = 0; i < 16; i++) {
                popup.advance();
            }
            assertTrue(GameWorld.sprites.contains(popup));
            popup.advance();
            assertFalse(GameWorld.sprites.contains(popup));
        }
    }
}
