package were;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import server.ConsoleServer;
import were.listeners.Commands;

class MainTest {

    @TempDir
    File plugins;

    @Test
    void enablingWritesDefaultsKeepsSetValuesAndBindsDeus() throws IOException {
        Main main = (Main) new ConsoleServer(plugins).plugin;
        Path config = new File(plugins, "DeusFunctions/config.yml").toPath();
        String written = new String(Files.readAllBytes(config), StandardCharsets.UTF_8);
        assertTrue(written.contains("enabled: true\n"));
        assertTrue(written.contains("prefix: '&7[&aDeus &fFunctions&7]'"));
        assertInstanceOf(Commands.class, main.getCommand("deus").getExecutor());
        assertSame(main, Main.getPlugin());

        Files.write(config, written.replace("enabled: true", "enabled: false").getBytes(StandardCharsets.UTF_8));
        Main restarted = (Main) new ConsoleServer(plugins).plugin;
        assertFalse(restarted.getConfig().getBoolean("enabled"));
        assertTrue(restarted.getConfig().getBoolean("tntSpawn"));
    }
}
