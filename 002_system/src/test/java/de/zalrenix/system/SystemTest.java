/*
 * Runs the plug-in built into target/classes through StandInServer on scripted lines and checks
 * only its /gm command: setting one's own or another player's mode, checking a mode, refusals and
 * bad input. run captures every printed line and assertShows requires each expected one to appear,
 * in any order.
 */
package de.zalrenix.system;

import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.io.StringReader;
import java.util.Arrays;
import java.util.List;

import org.bukkit.StandInServer;
import org.junit.jupiter.api.Test;

/** Runs the plug-in in the stand-in server on typed lines and reads what it shows. */
class SystemTest {
	private static final String[] MODES = { "SURVIVAL", "CREATIVE", "ADVENTURE", "SPECTATOR" };

	private static List<String> run(String... lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		StandInServer.run(new File("target/classes"), new BufferedReader(new StringReader(String.join("\n", lines))), new PrintStream(out, true, "UTF-8"));
		return Arrays.asList(out.toString("UTF-8").split("\\R"));
	}

	private static void assertShows(List<String> out, String... expected) {
		for (String line : expected) {
			assertTrue(out.contains(line), line + " missing in " + out);
		}
	}

	@Test
	void enablingRegistersGm() throws Exception {
		// Alex needs no permission to get the usage lines from a bare /gm.
		List<String> out = run("join Alex", "Alex /gm");
		assertShows(out, "[GM] Das Plugin wurde Aktiviert!", "[Alex] §aBitte nutze:", "[Alex] §d/gm <0/1/2/3>",
				"[Alex] §d/gm <0/1/2/3> [Spieler]", "[Alex] §d/gm check [Spieler]");
	}

	@Test
	void gmSetsOwnMode() throws Exception {
		for (int n = 0; n < 4; n++) {
			// Each mode needs its own gm.N permission and a fresh run.
			List<String> out = run("join Alex gm." + n, "Alex /gm " + n, "list");
			assertShows(out, "[Alex] §cDein Gamemode wurde in §d" + MODES[n] + "§c geändert!", "Alex " + MODES[n] + " 20.0 20");
		}
	}

	@Test
	void gmSetsOtherPlayersMode() throws Exception {
		for (int n = 0; n < 4; n++) {
			// Bob's 1.0 health and 1 food stay as hurt set them after his mode changes.
			List<String> out = run("join Alex gm.other." + n, "join Bob", "hurt Bob 1 1", "Alex /gm " + n + " Bob", "list");
			assertShows(out, "[Bob] §aDein Neuer Gamemode §d" + MODES[n], "[Alex] §dBob´s §cneuner Gamemode ist nun §d" + MODES[n],
					"Alex SURVIVAL 20.0 20", "Bob " + MODES[n] + " 1.0 1");
		}
	}

	@Test
	void gmCheckReportsMode() throws Exception {
		// Alex needs gm.other.2 here because he, not the console, sets Bob's mode before checking
		// it.
		List<String> out = run("join Alex gm.check gm.other.2", "join Bob", "Alex /gm 2 Bob", "Alex /gm check Bob", "Alex /gm check Alex");
		assertShows(out, "[Alex] §cDer Spieler §dBob §cist im Gamemode §dADVENTURE", "[Alex] §cDein Gamemode : §dSURVIVAL");
	}

	@Test
	void consoleSetsAndChecksModeWithoutPermission() throws Exception {
		// The console needs no permissions and its replies, printed by println, carry no [NAME]
		// prefix; an offline target gets the plain not-online line.
		List<String> out = run("join Alex", "/gm 1 Alex", "/gm check Alex", "/gm 1 Nobody", "list");
		assertShows(out, "[Alex] §aDein Neuer Gamemode §dCREATIVE", "Alex`s neuer Gamemode ist nun CREATIVE",
				"§aDer Spieler §dAlex §cist im gamemode §dCREATIVE", "Der Spieler Nobody ist nicht online!", "Alex CREATIVE 20.0 20");
	}

	@Test
	void missingPermissionsChangeNothing() throws Exception {
		// The check refusal is expected even with no player named after check.
		List<String> out = run("join Alex", "join Bob", "hurt Bob 1 1", "Alex /gm 1", "Alex /gm 1 Bob", "Alex /gm check", "list");
		assertShows(out, "[Alex] §cKeine Rechte auf /gm 1", "[Alex] §cKeine Rechte um andere in gamemode 1 zu setzen!",
				"[Alex] §cKeine Rechte auf /gm check [Spieler]", "Alex SURVIVAL 20.0 20", "Bob SURVIVAL 1.0 1");
	}

	@Test
	void playerNotOnline() throws Exception {
		// Nobody matches no joined name, even by prefix, so both setting and checking report it
		// offline.
		List<String> out = run("join Alex gm.other.1 gm.check", "Alex /gm 1 Nobody", "Alex /gm check Nobody");
		assertShows(out, "[Alex] §cDer Spieler §dNobody §cist nicht online!", "[Alex] §aDer Spieler §dNobody §cist nicht online!");
	}

	@Test
	void unknownModeAndYourselfAsTarget() throws Exception {
		// The unknown mode 7 and Alex naming himself both leave every mode at SURVIVAL.
		List<String> out = run("join Alex gm.other.1", "join Bob", "Alex /gm 7", "Alex /gm 7 Bob", "Alex /gm 1 Alex", "list");
		assertShows(out, "[Alex] §cGamemode §d7 §cgibt es nicht!",
				"[Alex] §cWenn du dein Gamemode wechseln magst benutze:", "[Alex] §a/gm <0/1/2/3>", "Alex SURVIVAL 20.0 20", "Bob SURVIVAL 20.0 20");
	}
}
