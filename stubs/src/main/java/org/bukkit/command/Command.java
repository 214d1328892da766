// Stand-in for org.bukkit.command.Command.
package org.bukkit.command;

public abstract class Command {
}
