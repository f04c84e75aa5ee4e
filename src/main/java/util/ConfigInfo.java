package util;

import java.util.MissingResourceException;
import java.util.PropertyResourceBundle;

public class ConfigInfo {

	/**
 	* Loads the property file.
 	* It provides a method to read the content of the property file
 	*/
	// Name the property file
	private static final String CONFIG_BUNDLE_NAME="AccessEmp";
	private PropertyResourceBundle configData;
	private static ConfigInfo configMap = new ConfigInfo();
	
	/**
 	* Constructor of ConfigInfo.
 	*/
	private ConfigInfo() {
		try	{
 			//load the property file 
 			configData = (PropertyResourceBundle) PropertyResourceBundle.getBundle(CONFIG_BUNDLE_NAME);
 		} catch (MissingResourceException e) {
 			System.out.println("ConfigInfo: Error in loading property file ...");
 			e.printStackTrace();
 			System.exit(-1);
 		}	
	}
	
	/**
 	* Get the value associated with the key passed
	*
 	* @param key : property name 
 	* @return the value, or null if the key is not found
 	*/
	public String getString(String key) {
		String val = null;
 		try	{
			val = configData.getString(key);
		} catch(MissingResourceException e) {
			System.out.println("ConfigInfo: Value associated with " + key + " is not found");
			e.printStackTrace();
		}
		return val;
	}
	
	/**
 	* @return the shared ConfigInfo instance
 	*/
	public static ConfigInfo getReference() {
		return configMap;
	}

}
