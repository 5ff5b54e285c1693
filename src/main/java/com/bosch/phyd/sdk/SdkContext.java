/*
 * Holds process-wide SDK state: a singleton built by initialize, the device manager, the
 * configuration that supplies the logger, adapter, Android context and beacon store, and the one
 * FirmwareUpdate in progress. initialize must run once before getInstance, which throws otherwise,
 * and a second initialize also throws. DeviceConnection reads the firmware update slot to route
 * incoming data; setFirmwareUpdate fills it and clearFirmwareUpdate empties it.
 */
package com.bosch.phyd.sdk;

import android.content.Context;

public class SdkContext
{
	private static SdkContext instance;

	private DeviceManagerAbstract deviceManager;
	private SdkConfiguration context;
	private FirmwareUpdate firmwareUpdate;

	public SdkContext( SdkConfiguration context )
	{
		this.context = context;
	}

	public static synchronized SdkContext getInstance( )
	{
		if ( !isInitialized( ) )
		{
			throw new RuntimeException( "SdkContext has not been initialized" );
		}
		return instance;
	}

	public static void initialize( SdkConfiguration context )
	{
		if ( isInitialized( ) )
		{
			throw new RuntimeException( "SdkContext has already been initialized" );
		}

		// The instance is assigned before the manager is created and started, so isInitialized
		// already returns true during those calls.
		SdkContext.instance = new SdkContext( context );

		SdkContext.instance.setDeviceManager( new DeviceManager( SdkContext.instance ) );
		SdkContext.instance.getDeviceManager( ).bluetoothAvailabilityChanged( );
		SdkContext.instance.getDeviceManager( ).initializeAndStartInactiveDeviceScanner( );

		
		SdkContext.instance.getLogger( ).log( Logger.timestamp( ) 
				  + " - SDK 2.3.3 (40) has been initialized" );
	}

	public static boolean isInitialized( )
	{
		return SdkContext.instance != null;
	}

	void clearFirmwareUpdate( )
	{
		firmwareUpdate = null;
	}

	public Adapter getBluetoothAdapter( )
	{
		return context.getAdapter( );
	}

	public Context getAndroidContext( )
	{
		return context.getContext( );
	}

	public DeviceManagerAbstract getDeviceManager( )
	{
		return deviceManager;
	}

	FirmwareUpdate getFirmwareUpdate( )
	{
		return firmwareUpdate;
	}

	public Logger getLogger( )
	{
		return context.getLog( );
	}

	public PreferencesStore getConfig( )
	{
		return context.getBeaconStore( );
	}

	SdkConfiguration getSdkConfig( )
	{
		return context;
	}

	void setDeviceManager( DeviceManagerAbstract deviceManager )
	{
		this.deviceManager = deviceManager;
	}

	void setFirmwareUpdate( FirmwareUpdate update )
	{
		firmwareUpdate = update;
	}
}
