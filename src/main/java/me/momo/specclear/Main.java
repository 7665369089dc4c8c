/*
 * Bukkit plugin that handles the /sclear command, which lets a sender with the specclear.clear
 * permission strip an online player of inventory items, armor pieces, potion effects, or TNT and
 * lava buckets. onEnable makes sure a config file exists. Every success and error message except
 * the about, help and tags texts is read from that config by key each time it is sent. onCommand
 * checks the permission first and then dispatches on the first argument. Each clearing tag needs
 * exactly one more argument, the target's name, and reports the result to both the sender and the
 * target.
 */
package me.momo.specclear;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;

public class Main extends JavaPlugin {

		/**
		 * Logs through the server-wide logger named Minecraft rather than the plugin's own logger,
		 * so the [SpecClear] prefix is written into each message by hand.
		 */
		public final Logger logger = Logger.getLogger("Minecraft");
	
		@Override
		public void onEnable(){
			// Copies defaults into the loaded config so keys missing from the file fall back to
			// the bundled values; saveDefaultConfig below writes the bundled config.yml to the
			// data folder only if no file is there yet.
			getConfig().options().copyDefaults(true);
			logger.info("[SpecClear] has been enabled.");
			saveDefaultConfig();
		}
		@Override
		public void onDisable(){
		logger.info("[SpecClear] has been disabled.");
		
		}
		@Override
		public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
			// Compares the label actually typed, so only sclear, in any letter case, reaches the
			// tag handling; any other label falls through to the final return false.
			if(commandLabel.equalsIgnoreCase("sclear")) {
				// The permission is checked before any argument is read, so even the about and
				// tags texts require it.
				if(!sender.hasPermission("specclear.clear")) {
					sender.sendMessage(ChatColor.RED + getConfig().getString("ERR_permissions"));
					return true;
				} else  {
					// With no arguments at all, the sender gets the help hint sent from the else
					// branch below.
					if(args.length > 0) {
						if (args[0].equalsIgnoreCase("inv")) {
							// Every clearing tag follows the same pattern. One argument sends
							// ERR_args. Two arguments look up the target. Three or more send
							// nothing before returning.
							if(args.length == 1) {
								sender.sendMessage(ChatColor.RED + getConfig().getString("ERR_args"));
							} else if (args.length == 2) {
								// Looks up an online player by the given name; a null result means
								// no match, which is reported with ERR_player and clears nothing.
								Player target = Bukkit.getServer().getPlayer(args[1]);
								if(target == null) {
									sender.sendMessage(ChatColor.RED + getConfig().getString("ERR_player"));
								} else {
									// Empties the target's inventory contents; the armor, potion
									// and all tags handle their own parts separately.
									target.getInventory().clear();
									sender.sendMessage(ChatColor.DARK_AQUA + getConfig().getString("PLAYER_inv"));
									target.sendMessage(ChatColor.DARK_AQUA + getConfig().getString("TARGET_inv"));
								}
							}
							return false;
						} else if (args[0].equalsIgnoreCase("armor")) {
							if(args.length == 1) {
								sender.sendMessage(ChatColor.RED + getConfig().getString("ERR_args"));
							} else if (args.length == 2) {
								Player target = Bukkit.getServer().getPlayer(args[1]);
								if(target == null) {
									sender.sendMessage(ChatColor.RED + getConfig().getString("ERR_player"));
								} else {
									// Setting a slot to null empties it, and these four calls
									// cover each armor slot while leaving the main inventory
									// untouched.
									target.getInventory().setHelmet(null);
									target.getInventory().setChestplate(null);
									target.getInventory().setLeggings(null);
									target.getInventory().setBoots(null);
									sender.sendMessage(ChatColor.DARK_AQUA + getConfig().getString("PLAYER_armor"));
									target.sendMessage(ChatColor.DARK_AQUA + getConfig().getString("TARGET_armor"));
								}
							}
							return false;
						} else if (args[0].equalsIgnoreCase("helmet")) {
							if(args.length == 1) {
								sender.sendMessage(ChatColor.RED + getConfig().getString("ERR_args"));
							} else if (args.length == 2) {
								Player target = Bukkit.getServer().getPlayer(args[1]);
								if(target == null) {
									sender.sendMessage(ChatColor.DARK_AQUA + getConfig().getString("ERR_player"));
								} else {
									target.getInventory().setHelmet(null);
									sender.sendMessage(ChatColor.DARK_AQUA + getConfig().getString("PLAYER_helmet"));
									target.sendMessage(ChatColor.DARK_AQUA + getConfig().getString("TARGET_helmet"));
									
								}
							}
							return false;
						} else if (args[0].equalsIgnoreCase("chestplate")) {
							if(args.length == 1) {
								sender.sendMessage(ChatColor.RED + getConfig().getString("ERR_args"));
							} else if (args.length == 2) {
								Player target = Bukkit.getServer().getPlayer(args[1]);
								if(target == null) {
									sender.sendMessage(ChatColor.RED + getConfig().getString("ERR_player"));
								} else {
									target.getInventory().setChestplate(null);
									sender.sendMessage(ChatColor.DARK_AQUA + getConfig().getString("PLAYER_chestplate"));
									target.sendMessage(ChatColor.DARK_AQUA + getConfig().getString("TARGET_chestplate"));
								}
							}
							return false;
						} else if (args[0].equalsIgnoreCase("leggings")) {
							if(args.length == 1) {
								sender.sendMessage(ChatColor.RED + getConfig().getString("ERR_args"));
							} else if (args.length == 2) {
								Player target = Bukkit.getServer().getPlayer(args[1]);
								if(target == null) {
									sender.sendMessage(ChatColor.RED + getConfig().getString("ERR_player"));
								} else {
									target.getInventory().setLeggings(null);
									sender.sendMessage(ChatColor.DARK_AQUA + getConfig().getString("PLAYER_leggings"));
									target.sendMessage(ChatColor.DARK_AQUA + getConfig().getString("TARGET_leggings"));
								}
							}
							return false;
						} else if (args[0].equalsIgnoreCase("boots")) {
							if(args.length == 1) {
								sender.sendMessage(ChatColor.RED + getConfig().getString("ERR_args"));
							} else if (args.length == 2) {
								Player target = Bukkit.getServer().getPlayer(args[1]);
								if(target == null) {
									sender.sendMessage(ChatColor.RED + getConfig().getString("ERR_player"));
								} else {
									target.getInventory().setBoots(null);
									sender.sendMessage(ChatColor.DARK_AQUA + getConfig().getString("PLAYER_boots"));
									target.sendMessage(ChatColor.DARK_AQUA + getConfig().getString("TARGET_boots"));
								}
							}
							return false;
						} else if (args[0].equalsIgnoreCase("potion")) {
							if(args.length == 1) {
								sender.sendMessage(ChatColor.RED + getConfig().getString("ERR_args"));
							} else if (args.length == 2) {
								Player target = Bukkit.getServer().getPlayer(args[1]);
								if(target == null) {
									sender.sendMessage(ChatColor.RED + getConfig().getString("ERR_player"));
								} else {
									// Removes effects one type at a time: a player with speed and
									// jump active ends with both gone after two removePotionEffect
									// calls.
									for(PotionEffect effect : target.getActivePotionEffects()) {
										target.removePotionEffect(effect.getType());
									}
									sender.sendMessage(ChatColor.DARK_AQUA + getConfig().getString("PLAYER_potion"));
									target.sendMessage(ChatColor.DARK_AQUA + getConfig().getString("TARGET_potion"));
									
								}
							}
							return false;
						} else if (args[0].equalsIgnoreCase("all")) {
							if(args.length == 1) {
								sender.sendMessage(ChatColor.RED + getConfig().getString("ERR_args"));
							} else if (args.length == 2) {
								Player target = Bukkit.getServer().getPlayer(args[1]);
								if(target == null) {
									sender.sendMessage(ChatColor.RED + getConfig().getString("ERR_player"));
								} else {
									// Clears the inventory, then empties the four armor slots
									// explicitly, so armor is removed whether or not clear()
									// covers those slots, and then removes potion effects the same
									// way the potion tag does.
									target.getInventory().clear();
									target.getInventory().setHelmet(null);
									target.getInventory().setChestplate(null);
									target.getInventory().setLeggings(null);
									target.getInventory().setBoots(null);
									for(PotionEffect effect : target.getActivePotionEffects()) {
										target.removePotionEffect(effect.getType());
									}
									sender.sendMessage(ChatColor.DARK_AQUA + getConfig().getString("PLAYER_all"));
									target.sendMessage(ChatColor.DARK_AQUA + getConfig().getString("TARGET_all"));
								}
							}
							return false;
						} else if (args[0].equalsIgnoreCase("nogrief")) {
							if(args.length == 1) {
								sender.sendMessage(ChatColor.RED + getConfig().getString("ERR_args"));
							} else if (args.length == 2) {
								Player target = Bukkit.getServer().getPlayer(args[1]);
								if(target == null) {
									sender.sendMessage(ChatColor.RED + getConfig().getString("ERR_player"));
								} else {
									// Inventory.remove(Material) drops every stack of that
									// material whatever its amount, and the contains check skips
									// the call when none is held. Only TNT and lava buckets are
									// treated as griefing items here.
									if(target.getInventory().contains(Material.TNT)) {
										target.getInventory().remove(Material.TNT);
									}
									if(target.getInventory().contains(Material.LAVA_BUCKET)) {
										target.getInventory().remove(Material.LAVA_BUCKET);
									}
									sender.sendMessage(ChatColor.DARK_AQUA + getConfig().getString("PLAYER_nogrief"));
									target.sendMessage(ChatColor.DARK_AQUA + getConfig().getString("TARGET_nogrief"));
								}
							}
							return false;
						} else if (args[0].equalsIgnoreCase("about")) {
							// The about, help and tags texts are fixed strings rather than config
							// keys, and they need no target argument.
							sender.sendMessage(ChatColor.DARK_AQUA + "SpecClear 1.0 by ExampleDev.");
							return false;
						}else if (args[0].equalsIgnoreCase("help")) {
							sender.sendMessage(ChatColor.DARK_AQUA + "Do /sclear tags for help.");
							return false;
						}else if (args[0].equalsIgnoreCase("tags")) {
							// Sent as a bold usage header followed by a second message listing the
							// tags; the embedded newlines split each message into separate chat
							// lines.
							sender.sendMessage(ChatColor.DARK_AQUA + "" + ChatColor.BOLD + "The usage of the commands is: /sclear <tag> <player> (<player> is the target).\nTags:\n");
							sender.sendMessage(ChatColor.DARK_AQUA + "inv: Clears the inventory of the targeted player.\n"
									+ "armor: Clears the armor of the targeted player.\n"
									+ "helmet: Clears the helmet/hat of the targeted player.\n"
									+ "chestplate: Clears the chestplate of the targeted player.\n"
									+ "leggings: Clears the leggings of the targeted player.\n"
									+ "boots: Clears the boots of the targeted player.\n"
									+ "potion: Clears the potion effects of the targeted player.\n"
									+ "all: Clears everything on the targeted player.\n"
									+ "nogrief: Clears everything related to griefing on the targeted player.\n"
									+ "about: Info on the plugin.\n"
									+ "tags: Lists the tags.\n");
							return false;
						}
					} else {
						// The same hint the help tag sends, given when /sclear is run with no
						// arguments.
						sender.sendMessage(ChatColor.DARK_AQUA + "Do /sclear tags for help.");
						return false;
					}
				} 
			}
			// Reached for a label other than sclear and for a first argument that matches no tag;
			// in both cases no message is sent from this method.
			return false;
		}

}
