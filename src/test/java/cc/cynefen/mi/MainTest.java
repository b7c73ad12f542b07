/*
 * Runs the mi command through the Bukkit stub with Steve as sender: saving and giving items,
 * reloading an edited config, dropping at a typed location, then three calls that must be refused.
 */
package cc.cynefen.mi;

import static org.junit.Assert.*;

import java.nio.file.*;
import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.junit.Test;

public class MainTest {
    @Test
    public void runsEachCommandAndRefusesBadOnes() throws Exception {
        Path data = Path.of("target/mi");
        Command mi = Bukkit.start(data.toFile()).getCommand("mi");
        Player steve = Bukkit.getPlayer("Steve");
        assertTrue(mi.execute(steve, "save", "sword"));
        assertTrue(mi.execute(steve, "give", "Steve", "sword", "3"));
        assertTrue(mi.execute(steve, "give", "Steve", "none", "2"));
        // Steve starts with one diamond from Bukkit.start, and the two give calls are expected to
        // append 3 DIAMOND and then 2 STONE.
        assertEquals("[1 DIAMOND, 3 DIAMOND, 2 STONE]", steve.toString());
        Files.writeString(data.resolve("config.yml"), "FilterChar: ['<', '>']");
        assertTrue(mi.execute(steve, "reload"));
        assertTrue(mi.execute(steve, "drop", "sword", "2", "<1,64,-3,world>!"));
        assertEquals("[2 DIAMOND at 1.0,64.0,-3.0]", Bukkit.getWorld("world").toString());
        // This sender lambda denies every permission.
        assertFalse(mi.execute(sender -> false, "reload"));
        assertFalse(mi.execute(steve, "give", "Steve", "sword"));
        assertFalse(mi.execute(steve, "save", "../outside"));
    }
}
