// Stand-in for org.bukkit.Server; its main runs the plug-in that plugin.yml names on console lines.
package org.bukkit;

import java.io.*;
import java.lang.reflect.Method;
import java.util.*;

import org.bukkit.command.*;
import org.bukkit.entity.Player;
import org.bukkit.event.*;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.event.player.*;
import org.bukkit.event.player.PlayerLoginEvent.Result;
import org.bukkit.plugin.*;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public interface Server {

	PluginManager getPluginManager();

	/** Runs the plug-in in args[0] (else here) until "stop" or the end of input. */
	static void main(String[] args) throws Exception {
		Map<String, Object> yml = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
		JavaPlugin plugin = (JavaPlugin) Class.forName((String) yml.get("main")).getConstructor().newInstance();
		List<Listener> listeners = new ArrayList<>();
		// The plug-in manager built here adds every listener and ignores the plug-in argument,
		// whereas Bukkit's refuses listeners from a plug-in that is not enabled.
		plugin.init(() -> (listener, owner) -> listeners.add(listener), new PluginDescriptionFile(yml),
				new File(args.length > 0 ? args[0] : ".", "plugins/" + yml.get("name")));
		plugin.onEnable();
		Set<String> whitelist = new HashSet<>(), banned = new HashSet<>();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null && !line.equals("stop");) {
			String[] words = line.split(" ");
			String name = words.length > 1 ? words[1] : null;
			Player player = sender(name);
			switch (words[0]) {
			case "join":
				PlayerLoginEvent login = new PlayerLoginEvent();
				login.result = banned.contains(name) ? Result.KICK_BANNED : whitelist.isEmpty() || whitelist.contains(name) ? Result.ALLOWED : Result.KICK_WHITELIST;
				fire(listeners, login, player, "You are " + (login.result == Result.KICK_BANNED ? "banned from" : "not white-listed on") + " this server!");
				if (login.result == Result.ALLOWED) {
					print(fire(listeners, new PlayerJoinEvent(), player, "§e" + name + " joined the game").message);
				} else {
					print(name + " was refused: " + login.message);
				}
				break;
			case "quit":
				print(fire(listeners, new PlayerQuitEvent(), player, "§e" + name + " left the game").message);
				break;
			case "kick":
				PlayerKickEvent kick = new PlayerKickEvent();
				kick.setReason(String.join(" ", Arrays.copyOfRange(words, 2, words.length)));
				fire(listeners, kick, player, "§e" + name + " left the game");
				player.sendMessage(kick.getReason());
				print(kick.message);
				break;
			case "death":
				print(fire(listeners, new PlayerDeathEvent(), player, name + " died").message);
				break;
			case "whitelist":
				whitelist.add(words[2]);
				break;
			case "ban":
				banned.add(name);
				break;
			case "chat":
				command(plugin, player, words[2].substring(1), Arrays.copyOfRange(words, 3, words.length));
				break;
			default:
				command(plugin, sender(null), words[0], Arrays.copyOfRange(words, 1, words.length));
			}
		}
		plugin.onDisable();
	}

	/** A player, or with no name the console; only the console has permissions. */
	private static Player sender(String name) {
		return new Player() {
			public String getName() {
				return name;
			}

			public void sendMessage(String message) {
				System.out.println(name == null ? message : "[to " + name + "] " + message);
			}

			public boolean hasPermission(String permission) {
				// Every player lacks every permission here, whereas Bukkit grants the ones a
				// player holds as operator or by assignment.
				return name == null;
			}
		};
	}

	private static <E extends PlayerEvent> E fire(List<Listener> listeners, E event, Player player, String message) throws ReflectiveOperationException {
		event.player = player;
		event.message = message;
		for (Listener listener : listeners) {
			// Handlers run in registration order with no priority, and only public methods are
			// found; Bukkit sorts by priority and also finds non-public handlers.
			for (Method method : listener.getClass().getMethods()) {
				if (method.isAnnotationPresent(EventHandler.class) && method.getParameterTypes()[0].isInstance(event)) {
					method.invoke(listener, event);
				}
			}
		}
		return event;
	}

	private static void command(JavaPlugin plugin, CommandSender sender, String label, String[] args) {
		PluginCommand command = plugin.getCommand(label);
		if (command == null) {
			sender.sendMessage("Unknown command: " + label);
		} else {
			command.execute(sender, label, args);
		}
	}

	private static void print(String message) {
		if (message != null) {
			System.out.println(message);
		}
	}
}
