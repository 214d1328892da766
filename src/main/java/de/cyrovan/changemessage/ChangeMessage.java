/*
 * Plugin entry point: on enable it binds the changemessage command, seeds the config with an
 * enabled flag and a template for each of five messages, saves it, then registers five listeners
 * that each read that shared config through this plugin instance on every event. Flags are stored
 * as the strings "true" and "false", which the listeners compare ignoring case.
 */
package de.cyrovan.changemessage;

import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

/**
 * Changes messages by events to what you want them to be!
 */
public class ChangeMessage extends JavaPlugin{

	@Override
	public void onDisable() {
		System.out.println("[ChangeMessage] Plugin disabled!");
	}
	
	@Override
	public void onEnable() {
		System.out.println("[ChangeMessage] Loading plugin Version "+getDescription().getVersion()+"...");
		
		getCommand("changemessage").setExecutor(new ChangeMessageCommand(this));
		
		getConfig().addDefault("messages.joinmessage.enabled", "false");
		getConfig().addDefault("messages.joinmessage.message", "&e%player joined the game.");
		
		getConfig().addDefault("messages.quitmessage.enabled", "false");
		getConfig().addDefault("messages.quitmessage.message", "&e%player left the game.");
		
		getConfig().addDefault("messages.whitelistkickmessage.enabled", "false");
		getConfig().addDefault("messages.whitelistkickmessage.message", "&cYou are not white-listed!");
		
		getConfig().addDefault("messages.deathmessage.enabled", "false");
		getConfig().addDefault("messages.deathmessage.message", "&3%player died");
		
		getConfig().addDefault("messages.kickmessage.enabled", "false");
		getConfig().addDefault("messages.kickmessage.message", "&c%kickreason");
		
		// copyDefaults turns the defaults into real entries, so saveConfig writes missing keys to
		// the file while keeping values a user already set.
		getConfig().options().copyDefaults(true);
		saveConfig();
		
		PluginManager pm = getServer().getPluginManager();
		
		pm.registerEvents(new PlayerJoinListener(this), this);
		pm.registerEvents(new PlayerQuitListener(this), this);
		pm.registerEvents(new PlayerLoginListener(this), this);
		pm.registerEvents(new PlayerDeathListener(this), this);
		pm.registerEvents(new PlayerKickListener(this), this);
	}
}
