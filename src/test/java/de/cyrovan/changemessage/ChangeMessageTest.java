/*
 * Runs the stub server in-process for each test: set() may write config.yml first, and run() feeds
 * console lines through a replaced System.in and returns what Server.main printed. The assertions
 * check that output or the saved file. Each test gets a fresh TemporaryFolder as the server root,
 * and a run ends at "stop" or when the lines run out.
 */
package de.cyrovan.changemessage;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import java.util.*;

import org.bukkit.Server;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class ChangeMessageTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	private Path config() throws IOException {
		// This is the same path Server.main derives from args[0] and the plugin.yml name; it is
		// created first so set() can write before the server exists.
		return Files.createDirectories(folder.getRoot().toPath().resolve("plugins/ChangeMessage")).resolve("config.yml");
	}

	private void set(String messages) throws IOException {
		Files.writeString(config(), "messages: " + messages);
	}

	/** What the stand-in server prints for these console lines; a line "{…}" sets config.yml when read. */
	private String run(String... lines) throws Exception {
		List<InputStream> in = new ArrayList<>();
		for (String line : lines) {
			// Writes config.yml only once the reader has taken the lines before it, then returns
			// -1 so the sequence moves on; none of it is read as input.
			in.add(line.startsWith("{") ? new InputStream() {
				public int read() throws IOException {
					set(line);
					return -1;
				}
			} : new ByteArrayInputStream((line + "\n").getBytes()));
		}
		System.setIn(new SequenceInputStream(Collections.enumeration(in)));
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setOut(new PrintStream(printed, true, UTF_8));
		try {
			Server.main(new String[] { folder.getRoot().getPath() });
		} finally {
			System.setOut(out);
		}
		return printed.toString(UTF_8);
	}

	@Test
	public void enableWritesMissingDefaults() throws Exception {
		set("{joinmessage: {message: hi}}");
		assertTrue(run().startsWith("[ChangeMessage] Loading plugin Version 1.0...\n"));
		String yml = Files.readString(config());
		assertTrue(yml.contains("message: hi\n"));
		// five flags and the four other messages
		assertEquals(10, yml.split("enabled: 'false'|message: '&").length);
	}

	@Test
	public void stopDisables() throws Exception {
		// The loop stops at "stop", so the join is never handled.
		assertTrue(run("stop", "join Steve").endsWith("...\n[ChangeMessage] Plugin disabled!\n"));
	}

	@Test
	public void helpOrUsage() throws Exception {
		assertTrue(run("changemessage").contains("(ExampleUser) - v1.0\n"));
		// PluginCommand prints this usage only when the executor returns false.
		assertTrue(run("changemessage list").contains("\n/changemessage [reload]\n"));
	}

	@Test
	public void reloadNeedsPermission() throws Exception {
		// Stub players hold no permissions, so Steve is refused. The first join comes before the
		// reload, and only afterwards does the 'TRUE' file written by the first line change the
		// message.
		assertTrue(run("{joinmessage: {enabled: 'TRUE'}}", "chat Steve /changemessage reload", "join Steve", "changemessage reload",
				"join Steve").contains("§cYou don't have permission to reload the config!\n§eSteve joined the game\n§6[ChangeMessage] §aConfig reloaded!\n§eSteve joined the game.\n"));
	}

	@Test
	public void onlyTrueSwitchesOn() throws Exception {
		set("{joinmessage: {enabled: maybe}, quitmessage: {enabled: 'TRUE'}}");
		assertTrue(run("join Steve", "quit Steve").contains("\n§eSteve joined the game\n§eSteve left the game.\n"));
	}

	@Test
	public void whitelistRefusal() throws Exception {
		set("{whitelistkickmessage: {enabled: 'true'}}");
		// Bob keeps the server's ban text; once Alex makes the whitelist non-empty, Steve's
		// refusal carries the configured text.
		assertTrue(run("ban Bob", "join Bob", "whitelist add Alex", "join Steve").contains(
				"\nBob was refused: You are banned from this server!\nSteve was refused: §cYou are not white-listed!\n"));
	}

	@Test
	public void death() throws Exception {
		set("{deathmessage: {enabled: 'true'}}");
		assertTrue(run("death Steve").contains("\n§3Steve died\n"));
	}

	@Test
	public void kickShowsReasonAndQuitMessage() throws Exception {
		set("{kickmessage: {enabled: 'true'}, quitmessage: {enabled: 'true', message: '&7%player out'}}");
		assertTrue(run("kick Steve Spam now").contains("\n[to Steve] §cSpam now\n§7Steve out\n"));
	}
}
