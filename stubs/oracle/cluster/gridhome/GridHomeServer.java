/*
 * Stand-in for the grid home server, which commands other machines and is not rebuilt here:
 * each request that the command line sends prints one line with its name and the options it
 * received, and does nothing else.
 */
package oracle.cluster.gridhome;

import java.util.HashMap;
import java.util.TreeMap;

public class GridHomeServer
{
	private void request(String name, HashMap<String, String> options)
	{
		System.out.println(name + " " + new TreeMap<String, String>(options));
	}

	public void addImage(HashMap<String, String> options) { request("addImage", options); }
	public void importIntoImage(HashMap<String, String> options) { request("importIntoImage", options); }
	public void deleteImage(HashMap<String, String> options) { request("deleteImage", options); }
	public void configImage(HashMap<String, String> options) { request("configImage", options); }
	public void exportFromImage(HashMap<String, String> options) { request("exportFromImage", options); }
	public void promoteImage(HashMap<String, String> options) { request("promoteImage", options); }
	public void addImageVisibility(HashMap<String, String> options) { request("addImageVisibility", options); }
	public void delImageVisibility(HashMap<String, String> options) { request("delImageVisibility", options); }
	public void addSeries(HashMap<String, String> options) { request("addSeries", options); }
	public void insertImageIntoSeries(HashMap<String, String> options) { request("insertImageIntoSeries", options); }
	public void deleteSeries(HashMap<String, String> options) { request("deleteSeries", options); }
	public void deleteImageFromSeries(HashMap<String, String> options) { request("deleteImageFromSeries", options); }
	public void configSeries(HashMap<String, String> options) { request("configSeries", options); }
	public void subscribeSeries(HashMap<String, String> options) { request("subscribeSeries", options); }
	public void unsubscribeSeries(HashMap<String, String> options) { request("unsubscribeSeries", options); }
	public void configServer(HashMap<String, String> options) { request("configServer", options); }
	public void addRole(HashMap<String, String> options) { request("addRole", options); }
	public void configRole(HashMap<String, String> options) { request("configRole", options); }
	public void deleteRole(HashMap<String, String> options) { request("deleteRole", options); }
	public void grantRole(HashMap<String, String> options) { request("grantRole", options); }
	public void revokeRole(HashMap<String, String> options) { request("revokeRole", options); }
	public void addClient(HashMap<String, String> options) { request("addClient", options); }
	public void exportClient(HashMap<String, String> options) { request("exportClient", options); }
	public void deleteClient(HashMap<String, String> options) { request("deleteClient", options); }
	public void configClient(HashMap<String, String> options) { request("configClient", options); }
	public void modifyClient(HashMap<String, String> options) { request("modifyClient", options); }
	public void addDiskGroup(HashMap<String, String> options) { request("addDiskGroup", options); }
	public void removeDiskGroup(HashMap<String, String> options) { request("removeDiskGroup", options); }
	public void addWorkingCopy(HashMap<String, String> options) { request("addWorkingCopy", options); }
	public void patchWorkingCopy(HashMap<String, String> options) { request("patchWorkingCopy", options); }
	public void moveDatabase(HashMap<String, String> options) { request("moveDatabase", options); }
	public void addDatabase(HashMap<String, String> options) { request("addDatabase", options); }
	public void deleteWorkingCopy(HashMap<String, String> options) { request("deleteWorkingCopy", options); }
	public void deleteDatabase(HashMap<String, String> options) { request("deleteDatabase", options); }
	public void configWorkingCopy(HashMap<String, String> options) { request("configWorkingCopy", options); }
	public void exportWorkingCopy(HashMap<String, String> options) { request("exportWorkingCopy", options); }
	public void configUser(HashMap<String, String> options) { request("configUser", options); }
	public void deleteUser(HashMap<String, String> options) { request("deleteUser", options); }
	public void modifyNFSHome(HashMap<String, String> options) { request("modifyNFSHome", options); }
	public void startNFSHome(HashMap<String, String> options) { request("startNFSHome", options); }
	public void stopNFSHome(HashMap<String, String> options) { request("stopNFSHome", options); }
	public void removeNFSHome(HashMap<String, String> options) { request("removeNFSHome", options); }
	public void configNFSHome(HashMap<String, String> options) { request("configNFSHome", options); }
	public void statusNFSHome(HashMap<String, String> options) { request("statusNFSHome", options); }
}
