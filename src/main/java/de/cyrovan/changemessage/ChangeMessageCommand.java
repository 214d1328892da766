/*
 * Handles the changemessage command: with no arguments it prints help text, and with the single
 * argument reload it rereads the config for senders holding changemessage.reload. Any other input
 * returns false, so the server shows the command's usage.
 */
package de.cyrovan.changemessage;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;

public class ChangeMessageCommand implements CommandExecutor{

	private ChangeMessage plugin;
	
	public ChangeMessageCommand(ChangeMessage plugin){
		this.plugin = plugin;
	}
	
	public boolean onCommand(CommandSender cs, Command cmd, String label, String[] args) {
		if (args.length == 0) {
			cs.sendMessage("§b[]=============== §6ChangeMessage §b================[]");
			cs.sendMessage("§aPlugin by Jane Doe (ExampleUser) - v"+plugin.getDescription().getVersion());
			cs.sendMessage("§eCommands:");
			cs.sendMessage("§a/changemessage reload - reload your config");
			cs.sendMessage("§eConfig-Info:");
			cs.sendMessage("§6%player §awill be replaced with the player's name!");
			cs.sendMessage("§6%kickreason §awill be replaced with the kick reason!");
			cs.sendMessage("§b================================================");
			return true;
		}
		// A reload takes effect on the next event, because every listener calls getConfig on each
		// event instead of keeping values.
		if (args.length == 1 && args[0].equalsIgnoreCase("reload")) {
			if (cs.hasPermission("changemessage.reload")) {
				plugin.reloadConfig();
				cs.sendMessage("§6[ChangeMessage] §aConfig reloaded!");
				return true;
			}
			else {
				// Denied senders still get true, so no usage text follows the error line.
				cs.sendMessage("§6[ChangeMessage] §cYou don't have permission to reload the config!");
				return true;
			}
		}
		return false;
	}

}
