/*
 * Drives one BLE link to a calibration peripheral from service discovery, through a message
 * handshake, to a connected session, then dispatches decoded device messages to listeners and runs
 * the beacon, firmware-update and watchdog exchanges. The GATT callback finds the main service's
 * read and write characteristics, enables notifications and, after the descriptor write, sends a
 * connection request. Notifications are appended to a byte buffer, cut into length-prefixed frames
 * and parsed into typed messages. The connection acknowledgement decides whether firmware and
 * beacon values allow the session, and finishConnection either finalizes at once or replays stored
 * autocalibration messages whose reply finalizes later. While the shared SdkContext holds a
 * FirmwareUpdate, incoming data and responses are steered into that update instead.
 */
package com.bosch.phyd.sdk;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattDescriptor;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class DeviceConnection
{
	// Characteristics
	static final UUID WRITE_CHARACTERISTIC_UUID = UUID.fromString( "6a6e79a0-bc2e-11e4-bad4-0002a5d5c51b" );
	static final UUID READ_CHARACTERISTIC_UUID	= UUID.fromString( "645706e0-bc2e-11e4-97e7-0002a5d5c51b" );
	// Services
	static final UUID MAIN_SERVICE_UUID = UUID.fromString( "58d79b40-bc2e-11e4-b205-0002a5d5c51b" );
	// Descriptor
	static final UUID CLIENT_CONFIG_DESCRIPTOR_UUID = UUID.fromString( "00002902-0000-1000-8000-00805f9b34fb");

	/**
	 * Filled from the MAC address field of the connection acknowledgement, and used as the key
	 * when pushing confirmed beacon values to the device manager's known device.
	 */
	private String beaconName;
	/**
	 * Beacon values last reported or confirmed by the device; pendingBeaconValues holds a
	 * requested value until a PublishResponse with code 0 promotes it here, or a failure discards
	 * it.
	 */
	private BeaconValues beaconValues;

	/**
	 * Milliseconds since the epoch when currentAction began; together with currentAction it drives
	 * the 5000 ms timeout that is checked on each watchdog message.
	 */
	private Long actionStartTime;
	private ActionType currentAction;
	private BeaconValues pendingBeaconValues;
	/**
	 * Set only by setBeaconValues, and cleared when the action completes, times out or the
	 * connection closes; checkActionPreconditions rejects a new action while it is set.
	 */
	private ActionListener actionListener;
	private ErrorListener watchdogListener;

	/**
	 * Held weakly so this connection does not keep the SDK context alive; every use dereferences
	 * it with get() and so relies on the context still existing.
	 */
	private WeakReference<SdkContext> sdkContextRef;

	private ConnectionState state;
	/**
	 * Last error set reported by a watchdog message; it starts empty, so a first watchdog with no
	 * errors triggers no listener call.
	 */
	private EnumSet<ErrorFlag> watchdogErrors;
	/**
	 * Seeded from the acknowledgement and then toggled locally on each successful
	 * offline-event-storage action, not re-read from the device.
	 */
	private boolean offlineEventStorageEnabled;
	private FirmwareVersion firmwareVersion;

	private MessageParser messageParser;

	private ConnectionConfiguration connectionConfig;
	private CalibrationDevice peripheral;
	private CharacteristicHandle readCharacteristic;
	private CharacteristicHandle writeCharacteristic;
	private ArrayList<MessageListener> messageListeners = new ArrayList<>( );
	private ArrayList<RawDataListener> rawMessageListeners = new ArrayList<>( );

	private ExecutorService executor;

	/**
	 * Accumulates notification bytes across calls, because one frame can arrive split over several
	 * notifications, or several frames can arrive in one.
	 */
	private ByteArrayOutputStream receiveBuffer = new ByteArrayOutputStream( );

	/**
	 * The gattCallback field initializer runs before this body, so the callback registered here is
	 * already non-null. The single-thread executor runs crash-listener dispatch in submission
	 * order, on a thread of its own.
	 */
	protected DeviceConnection( SdkContext sdkContext, CalibrationDevice peripheral,
			ConnectionConfiguration config )
	{
		this.peripheral = peripheral;
		this.connectionConfig = config;
		state = ConnectionState.CONNECTING;
		peripheral.getCalibrationData( ).setGattCallback( gattCallback );
		executor = Executors.newFixedThreadPool( 1 ); // Sequencial read dispatch
		sdkContextRef = new WeakReference<>( sdkContext );
		messageParser = new MessageParser( sdkContextRef.get( ).getLogger( ) );
		watchdogErrors = EnumSet.noneOf( ErrorFlag.class );
	}

	/**
	 * Receives GATT events from GattConnection; the handshake moves from service discovery to the
	 * descriptor write and then to notifications, each handled by one method below.
	 */
	private GattConnection.GattCallback gattCallback = new GattConnection.GattCallback( )
	{
		@Override
		public void onServicesDiscovered( GattConnection gatt, int status )
		{
			// A failed discovery is reported to the device manager and the GATT link is then torn
			// down; the later failure branches abort without closing gatt themselves.
			if ( status != BluetoothGatt.GATT_SUCCESS )
			{
				sdkContextRef.get().getLogger( )
						.log( "An error occurred during onServicesDiscovered write. Gatt Status: " + status );

				sdkContextRef.get( ).getDeviceManager( )
						.abortConnection( new ConnectionError( ConnectionErrorType.INTERNAL_GATT_ERROR ) );
				sdkContextRef.get( ).getLogger( ).log( "Closing gatt." );
				gatt.disconnect( );
				gatt.close( );
				return;
			}

			BleService service = gatt.getService( MAIN_SERVICE_UUID );

			if ( service == null )
			{
				sdkContextRef.get( ).getLogger( ).log( "Peripheral " + peripheral.getName( ) +
						"does not contain required service" );

				sdkContextRef.get( ).getDeviceManager( )
						.abortConnection( new ConnectionError( ConnectionErrorType.CANNOT_FIND_MAIN_SERVICE ) );
				return;
			}

			List<CharacteristicHandle> chars = service.getCharacteristics( );
			if ( chars == null || chars.isEmpty( ) )
			{
				sdkContextRef.get( ).getLogger( ).log( "Service does not contain required characteristics" );

				sdkContextRef.get( ).getDeviceManager( )
						.abortConnection( new ConnectionError( ConnectionErrorType.CANNOT_FIND_MAIN_SERVICE ) );
				return;
			}

			// Both characteristics are picked out in one pass; only the write handle is also
			// handed to the calibration data object, which performs the actual writes in
			// sendMessage.
			for ( CharacteristicHandle characteristic : chars )
			{
				if ( characteristic.getUuid( ).equals( READ_CHARACTERISTIC_UUID ) )
				{
					readCharacteristic = characteristic;
				}
				if ( characteristic.getUuid( ).equals( WRITE_CHARACTERISTIC_UUID ) )
				{
					writeCharacteristic = characteristic;
					peripheral.getCalibrationData( ).setWriteCharacteristic( characteristic );
				}
			}

			if ( readCharacteristic == null )
			{
				sdkContextRef.get( ).getLogger( ).log( "Service does not contain read characteristic" );

				sdkContextRef.get( ).getDeviceManager( )
						.abortConnection( new ConnectionError( ConnectionErrorType.CANNOT_FIND_READ_CHARACTERISTIC ) );
				return;
			}

			if ( writeCharacteristic == null )
			{
				sdkContextRef.get( ).getLogger( ).log( "Service does not contain write characteristic" );
				sdkContextRef.get( ).getDeviceManager( ).abortConnection( new ConnectionError( ConnectionErrorType
						.CANNOT_FIND_WRITE_CHARACTERISTIC ) );
				return;
			}

			// Notifications on the read characteristic are enabled before the handshake, because
			// every device reply arrives through onValueChanged.
			gatt.setNotify( readCharacteristic, true );
			gatt.connect( DeviceConnection.this, peripheral, readCharacteristic, connectionConfig );
		}

		@Override
		public void onDescriptorWrite( GattConnection gatt, BluetoothGattDescriptor descriptor, int status )
		{
			// On failure this only logs: no connection request is sent and the state stays
			// CONNECTING.
			if ( status != BluetoothGatt.GATT_SUCCESS )
			{
				sdkContextRef.get( ).getLogger( )
						.log( "An error occured during onDescriptorWrite. Gatt Status: " + status );
				return;
			}

			// The connection request is the first protocol message; the device answers with a
			// ConnectionAckMessage, handled in handleConnectionAck.
			sendMessage( new ConnectionRequestMessage( connectionConfig ) );
		}

		@Override
		public void onValueChanged( GattConnection gatt, byte[ ] data )
		{
			sdkContextRef.get( ).getLogger( ).log( Logger.timestamp( ) 
					+ " - Peripheral " + peripheral.getName( ) + " did update characteristic" );
			if ( data == null )
			{
				sdkContextRef.get( ).getLogger( ).log( "\t\tNo Data" );
				return;
			}

			// The peripheral timestamp is refreshed for every non-null notification, before any
			// parsing.
			peripheral.setTimestamp( new Date( ) );
			sdkContextRef.get( ).getLogger( ).log( "\t\t" + ByteUtils.toHex( data ) );

			// While a firmware update is active, bytes go through handleDirectResponse and no
			// watchdog is sent. In both branches an exception from parsing is printed and the
			// notification is dropped, with the buffer left as far as processing got.
			if ( sdkContextRef.get( ).getFirmwareUpdate( ) != null )
			{
				try
				{
					handleDirectResponse( data );
				}
				catch ( Exception e )
				{
					e.printStackTrace( );
				}
			}
			else
			{
				try
				{
					receiveBuffer.write( data );
					processReceiveBuffer( );
				}
				catch ( Exception e )
				{
					e.printStackTrace( );
				}
				// Each ordinary notification is answered with a watchdog handshake once connected,
				// so the watchdog rate follows the device's notification rate.
				sendWatchDogIfIdle( );
			}

		}

		@Override
		public void onMtuChanged( GattConnection gatt, int status )
		{
			// After a successful MTU change, a calibration data object that reports itself as not
			// connected makes the device manager cancel this connection.
			if ( status == BluetoothGatt.GATT_SUCCESS )
			{
				if ( peripheral.getCalibrationData( ).isConnected( ) == false )
				{
					sdkContextRef.get( ).getDeviceManager( ).cancelConnection( DeviceConnection.this );
				}
			}
			else
			{
				sdkContextRef.get( ).getLogger( )
						.log( "An error occurred during onCharacteristic write. Gatt Status: " + status );

			}
		}
	};

	/**
	 * A PublishResponse is read by context: with a user action pending it completes that action;
	 * otherwise, while CONNECTING, it is the reply to the autocalibration data replayed by
	 * finishConnection; otherwise, during a firmware update, it advances or ends the update. A
	 * response matching none of these is ignored.
	 */
	private void handleActionResponse( PublishResponseMessage responseMessage )
	{
		if ( actionListener != null )
		{
			String msgText = null;
			// The listener is taken out of the field before any callback, so a later response or a
			// watchdog timeout cannot complete the same action a second time.
			ActionListener listener = actionListener;
			actionListener = null;

			if ( currentAction == ActionType.BLINK_MODE_CHANGE )
			{
				if ( responseMessage.getReturnCode( ) != ReturnCode.NORMAL )
				{
					listener.onActionCompleted( currentAction, ActionResult.UNKNOWN_ERROR );
					msgText = "Blink mode change failed with result " + responseMessage.getReturnCode( );
				}
				else
				{
					msgText = "Successfully changed Blink Mode";
					listener.onActionCompleted( currentAction, ActionResult.SUCCESS );
				}

			}
			else if ( currentAction == ActionType.OFFLINE_EVENT_STORAGE_CHANGE )
			{
				if ( responseMessage.getReturnCode( ).getCode( ) != 0 )
				{
					listener.onActionCompleted( currentAction, ActionResult.UNKNOWN_ERROR );
					msgText = "Offline event storage change failed with result " + responseMessage.getReturnCode( );
				}
				else
				{
					// Success flips the cached flag instead of storing a requested value, so the
					// request is taken to ask for the opposite of the current state.
					offlineEventStorageEnabled = !offlineEventStorageEnabled;
					msgText = "Successfully changed Offline event storage";
					listener.onActionCompleted( currentAction, ActionResult.SUCCESS );
				}
			}
			else if ( currentAction == ActionType.BEACON_VALUES_CHANGE )
			{
				if ( responseMessage.getReturnCode( ).getCode( ) != 0 )
				{
					pendingBeaconValues = null;
					listener.onActionCompleted( currentAction, ActionResult.UNKNOWN_ERROR );
					msgText = "Beacon value change failed with result " + responseMessage.getReturnCode( );
				}
				else
				{
					// The confirmed values replace the cached copy and are also pushed to the
					// device manager's known-device record under beaconName, when such a record
					// exists.
					beaconValues = pendingBeaconValues;
					pendingBeaconValues = null;
					KnownDevice device = sdkContextRef.get( ).getDeviceManager( ).getKnownDevice( beaconName );
					if ( device != null )
					{
						device.setBeaconValues( beaconValues );
					}
					msgText = "Successfully changed changed beacon values";
					listener.onActionCompleted( currentAction, ActionResult.SUCCESS );
				}
			}
			// Cleared on every branch, including an action type that none of the branches handles,
			// whose listener then receives no callback.
			clearCurrentAction( );

			if ( msgText != null )
			{
				sdkContextRef.get( ).getLogger( ).log( msgText );
			}

		}
		else
		{
			// With no pending action during CONNECTING, this response answers the stored
			// autocalibration messages sent by finishConnection. NORMAL completes the connection;
			// any other code goes to the inconsistent-state listeners with diagnostic info, and
			// the connection is aborted.
			if ( state == ConnectionState.CONNECTING )
			{
				if ( responseMessage.getReturnCode( ) != ReturnCode.NORMAL )
				{
					DiagnosticInfo info = createPairingInfo( );

					HashMap<String, String> props = new HashMap<>( );
					props.put( "Reason", "Invalid response to sending autocalibration data." );
					props.put( "Details", "The device responded with an error - " + responseMessage.getReturnCode( ) );

					info.setProperties( props );
					sdkContextRef.get( ).getDeviceManager( ).informInconsistentStateListeners( info );
					sdkContextRef.get( ).getLogger( )
							.log( "Gotten into an inconsistent state - the response to autocalibration " +
									"message is not ACK: "
									+ info.getProperties( ) );
					state = ConnectionState.DISCONNECTED;

					sdkContextRef.get( ).getDeviceManager( )
							.abortConnection( new ConnectionError( ConnectionErrorType.COMMUNICATION_ERROR ) );
					return;
				}
				state = ConnectionState.CONNECTED;
				sdkContextRef.get( ).getDeviceManager( ).finalizeConnection( this );
			}
			else if ( sdkContextRef.get( ).getFirmwareUpdate( ) != null )
			{
				// FIRMWARE_NO_ERROR and the two partition codes all send the next chunk if one
				// remains, and the partition codes first tell the update which partition to write.
				// Any other code ends the update through reportResult.
				if ( responseMessage.getReturnCode( ) == ReturnCode.FIRMWARE_NO_ERROR ||
						responseMessage.getReturnCode( ) == ReturnCode.UPDATE_ON_PARTITION_0 ||
						responseMessage.getReturnCode( ) == ReturnCode.UPDATE_ON_PARTITION_1 )
				{
					FirmwareUpdate firmwareUpdate = sdkContextRef.get( ).getFirmwareUpdate( );
					if ( responseMessage.getReturnCode( ) == ReturnCode.UPDATE_ON_PARTITION_0 )
					{
						firmwareUpdate.startUpdatingPartition( Partition.PARTITION_0 );
					}
					else if ( responseMessage.getReturnCode( ) == ReturnCode.UPDATE_ON_PARTITION_1 )
					{
						firmwareUpdate.startUpdatingPartition( Partition.PARTITION_1 );
					}
					if ( firmwareUpdate.hasMoreChunks( ) )
					{
						sendMessage( firmwareUpdate.nextMessage( ) );
					}
				}
				else
				{
					sdkContextRef.get( ).getFirmwareUpdate( ).reportResult( responseMessage.getReturnCode( ) );
				}
			}
		}
	}

	/**
	 * Guards shared by user actions: fails when DISCONNECTED, when no listener is given, or while
	 * another action's listener is still set. CONNECTING is allowed, which lets
	 * setBeaconValuesAndFinish run during the handshake.
	 */
	private void checkActionPreconditions( ActionListener listener )
	{
		if ( state == ConnectionState.DISCONNECTED )
		{
			throw new RuntimeException( "Performing an action on a connection that is not connected is not supported." );
		}

		if ( listener == null )
		{
			throw new RuntimeException( "Performing this action requires a listener." );
		}

		if ( actionListener != null )
		{
			throw new RuntimeException(
					"Performing an action while another action has not finished is not supported." );
		}
	}

	/**
	 * Checks run in a fixed order: firmware version, then return code, then the 10.3 shortcut,
	 * then beacon values. Because of this order, a 10.3 device never has its beacon fields read.
	 */
	private void handleConnectionAck( ConnectionAckMessage message )
			throws IOException, ClassNotFoundException
	{
		if ( state != ConnectionState.CONNECTING )
		{
			throw new RuntimeException( "Received connection acknowledgement message while not connecting." );
		}

		firmwareVersion = message.getFirmwareVersion( );

		// Worked cases: 9.x and 10.2 abort for every product type; 10.3 aborts unless the product
		// is DEVICE_MANAGEMENT; 10.4 and 11.0 pass this check.
		if ( ( firmwareVersion.getMajor( ) < 10 || ( firmwareVersion.getMajor( ) == 10 && firmwareVersion.getMinor( ) < 3 ) ) ||
				( firmwareVersion.getMajor( ) == 10 && firmwareVersion.getMinor( ) == 3 &&
						connectionConfig.getProductType( ) != ProductType.DEVICE_MANAGEMENT ) )
		{
			sdkContextRef.get( ).getLogger( ).log( "Aborting Connection. We're not connecting in " +
					"Device Management mode, yet software version is below 10.4. FW: " +
					firmwareVersion.getMajor( ) + "." + firmwareVersion.getMinor( ) );
			state = ConnectionState.DISCONNECTED;
			sdkContextRef.get( ).getDeviceManager( )
					.abortConnection( new ConnectionError( ConnectionErrorType.UNSUPPORTED_FIRMWARE ) );
			return;
		}

		if ( !message.getReturnCode( ).isNormal( ) )
		{
			sdkContextRef.get( ).getLogger( ).log( "Peripheral returned ACK with non-success return code: " +
					message.getReturnCode( ) );
			state = ConnectionState.DISCONNECTED;
			sdkContextRef.get( ).getDeviceManager( ).abortConnection( new ConnectionError( message.getReturnCode( ) ) );
			return;
		}


		// Only 10.3 in DEVICE_MANAGEMENT mode reaches this point; it finishes without reading the
		// beacon name, beacon values or offline storage flag, so those keep whatever they held
		// before.
		if ( message.getFirmwareVersion( ).getMajor( ) == 10 && message.getFirmwareVersion( ).getMinor( ) == 3 )
		{
			finishConnection( );
			return;
		}

		beaconName = message.getMacAddress( );
		beaconValues = message.getBeacon( );
		offlineEventStorageEnabled = message.isOfflineEventsEnabled( );

		if ( connectionConfig.getProductType( ) == ProductType.DEVICE_MANAGEMENT )
		{
			finishConnection( );
			return;
		}

		// This local shadows the field: beaconValues is the configured request, while
		// this.beaconValues is what the device reported.
		BeaconValues beaconValues = connectionConfig.getBeacon( );

		// Case table: no configured values with isZero device values loads or creates stored
		// values and writes them; configured values with isZero device values writes the
		// configured ones; configured values that differ from non-zero device values abort; equal
		// values, or no configured values with non-zero device values, finish directly.
		if ( beaconValues == null && this.beaconValues.isZero( ) )
		{
			setBeaconValuesAndFinish( BeaconValues.loadOrCreate( sdkContextRef.get( ).getConfig( ) ) );
			return;
		}

		if ( beaconValues != null )
		{
			if ( this.beaconValues.isZero( ) )
			{
				setBeaconValuesAndFinish( beaconValues );
				return;
			}
			else if ( !beaconValues.equals( this.beaconValues ) )
			{
				sdkContextRef.get( ).getLogger( ).log( String.format( Locale.getDefault( ),
						"Aborting connection as the configuration beacon values " +
								"(0x%04x, 0x%04x) do not match the TEP's Beacon values (0x%04x) 0x%04x).",
						beaconValues.getMajor( ), beaconValues.getMinor( ),
						this.beaconValues.getMajor( ), this.beaconValues.getMinor( ) ) );
				state = ConnectionState.DISCONNECTED;
				sdkContextRef.get( ).getDeviceManager( ).abortConnection( new ConnectionError( ConnectionErrorType
						.BEACON_VALUES_ERROR ) );
				return;
			}
		}

		finishConnection( );
	}

	/**
	 * Runs the beacon-values action with an internal listener, so the handshake continues only
	 * after the device confirms: success calls finishConnection, failure aborts with
	 * BEACON_VALUES_ERROR. handleConnectionAck reaches this only for firmware 10.4 or later, so
	 * the firmware check in setBeaconValues passes, and matching values finish without a write.
	 */
	void setBeaconValuesAndFinish( BeaconValues beaconValues )
	{
		setBeaconValues( beaconValues, new ActionListener( )
		{
			@Override
			public void onActionCompleted( ActionType type, ActionResult result )
			{
				if ( type == ActionType.BEACON_VALUES_CHANGE )
				{
					if ( result != ActionResult.SUCCESS )
					{
						sdkContextRef.get( ).getLogger( ).log( "Failed to change beacon values aborting connection" );
						state = ConnectionState.DISCONNECTED;
						sdkContextRef.get( ).getDeviceManager( ).abortConnection(
								new ConnectionError( ConnectionErrorType.BEACON_VALUES_ERROR ) );
					}
					else
					{
						finishConnection( );
					}
				}
			}
		} );
	}

	/**
	 * During a firmware update, any two-byte notification is taken as a request for the next chunk
	 * and is neither parsed nor buffered. Longer data goes through the normal frame buffer, so
	 * device responses still reach processMessage.
	 */
	private void handleDirectResponse( byte[ ] data ) throws IOException, ClassNotFoundException
	{
		FirmwareUpdate firmwareUpdate = sdkContextRef.get( ).getFirmwareUpdate( );
		if ( data.length == 2 )
		{
			if ( firmwareUpdate.hasMoreChunks( ) )
			{
				sendMessage( firmwareUpdate.nextMessage( ) );
			}
			return;
		}

		receiveBuffer.write( data );
		processReceiveBuffer( );
	}

	/**
	 * Frames hold a first byte, a length byte at index 1, then that many data bytes, so frame
	 * length is the length byte plus 2. Example: 7 buffered bytes with length byte 3 yield one
	 * 5-byte frame, and the last 2 bytes are kept for the next pass; with length byte 10 the loop
	 * waits for 12 bytes.
	 */
	private void processReceiveBuffer( ) throws IOException, ClassNotFoundException
	{
		while ( receiveBuffer.size( ) >= 2 )
		{
			int expectedMessageLength = ByteUtils.readUnsignedByte( 1, receiveBuffer.toByteArray( ) ) + 2;

			// Message length is 2 + data length, so a message with no data will have a length of 2
			if ( expectedMessageLength == 2 )
			{
				// A lone two-byte frame with zero length stays in the buffer unprocessed and the
				// method returns. A zero length followed by bytes other than the marker is
				// processed as a two-byte frame.
				if ( receiveBuffer.size( ) == expectedMessageLength )
				{
					return;
				}
				else
				{
					// A zero length followed by the marker byte 0x56 denotes a fixed 258-byte message
					if ( ByteUtils.readByte( 2, receiveBuffer.toByteArray( ) ) == 0x56 )
					{
						expectedMessageLength = 0x0102;
					}
				}
			}

			if ( receiveBuffer.size( ) < expectedMessageLength )
			{
				sdkContextRef.get( ).getLogger( ).log(
						String.format( "Delaying message processing, currently have %d/%d bytes, waiting for remainder.",
								receiveBuffer.size( ), expectedMessageLength ) );
				// Don't have enough bytes to process message, exit loop
				break;
			}

			byte[ ] messageData = Arrays.copyOfRange( receiveBuffer.toByteArray( ), 0, expectedMessageLength );

			// The frame is removed from the buffer before processMessage runs, so a handler that
			// throws leaves the buffer already at the next frame.
			if ( receiveBuffer.size( ) == expectedMessageLength )
			{
				receiveBuffer.reset( );
			}
			else
			{
				byte[ ] restOfData = Arrays.copyOfRange( receiveBuffer.toByteArray( ), expectedMessageLength,
						receiveBuffer.size( ) );
				receiveBuffer.reset( );
				if ( restOfData.length > 0 )
				{
					receiveBuffer.write( restOfData );
				}
			}

			processMessage( messageData );
		}
	}

	/**
	 * Parses one frame and routes it by type. Watchdog messages update the error set and check the
	 * action timeout; all other messages are logged. During a firmware update an unknown message
	 * ends the update with FIRMWARE_OTHER_ERROR and shuts the connection down before any type
	 * dispatch.
	 */
	private void processMessage( byte[ ] data ) throws IOException, ClassNotFoundException
	{
		Describable message = messageParser.parse( data );

		if ( ReceivedWatchDogMessage.class.isInstance( message ) )
		{
			ReceivedWatchDogMessage watchDogMessage = ( ReceivedWatchDogMessage ) message;

			// Listeners hear only changes: a repeat of an identical error set is ignored, while a
			// change back to an empty set is reported.
			if ( !watchDogMessage.getErrors( ).equals( watchdogErrors ) )
			{
				watchdogErrors = watchDogMessage.getErrors( );
				sdkContextRef.get( ).getLogger( ).log( "Watchdog is indicating errors: " + watchdogErrors );

				if ( watchdogListener != null )
				{
					watchdogListener.onErrors( this, watchDogMessage.getErrors( ) );
				}
			}

			// Action timeouts are checked only here, so a pending action times out at the first
			// watchdog that arrives 5000 ms or more after it began; without watchdog traffic it
			// does not time out.
			if ( currentAction != null && actionStartTime != null )
			{
				if ( ( System.currentTimeMillis( ) - actionStartTime ) >= 5000 )
				{
					String dateString = sdkContextRef.get( ).getDeviceManager( )
							.getDateFormat( ).format( actionStartTime );
					sdkContextRef.get( ).getLogger( ).log( "Action: " + currentAction +
							" started at: " + dateString + " is taking too long -> timing it out" );
					if ( actionListener != null )
					{
						actionListener.onActionCompleted( currentAction, ActionResult.TIMEOUT );
						actionListener = null;
					}
					clearCurrentAction( );
				}
			}
		}
		else
		{
			sdkContextRef.get( ).getLogger( ).log( Logger.timestamp( ) 
					+ " - Processed message: "+ message.getClass( ).getSimpleName( )
					+ " " + ByteUtils.toHex( data ) );

			if( message.describe( ) != null )
			{
				sdkContextRef.get( ).getLogger( ).log( message.describe( ) );
			}
		}

		if ( sdkContextRef.get( ).getFirmwareUpdate( ) != null )
		{
			if ( UnknownMessage.class.isInstance( message ) )
			{
				sdkContextRef.get( ).getLogger( ).log( "Unknown Firmware update response: " + ByteUtils.toHex( data ) );

				sdkContextRef.get( ).getFirmwareUpdate( ).reportResult( ReturnCode.FIRMWARE_OTHER_ERROR );
				shutdown( );
				return;
			}
		}

		if ( ConnectionAckMessage.class.isInstance( message ) )
		{
			handleConnectionAck( ( ConnectionAckMessage ) message );
		}
		else if ( PublishResponseMessage.class.isInstance( message ) )
		{
			handleActionResponse( ( PublishResponseMessage ) message );
		}
		else if ( CrashMessage.class.isInstance( message ) )
		{
			// Crash messages go out on the single-thread executor, using a copy of the listener
			// list taken under its lock. The other message types below call the listeners directly
			// on the calling thread.
			Runnable executeMessage = new Runnable( )
			{
				@Override
				public void run( )
				{
					List<MessageListener> listeners;
					synchronized ( messageListeners )
					{
						listeners = new ArrayList<>( messageListeners );
					}
					for ( MessageListener listener : listeners )
					{
						listener.onCrash( ( CrashMessage ) message );
					}
				}
			};

			executor.execute( executeMessage );
		}
		else if ( DrivingEventMessage.class.isInstance( message ) )
		{
			for ( MessageListener listener : messageListeners )
			{
				listener.onDrivingEvent( ( DrivingEventMessage ) message );
			}
		}
		else if ( OfflineEventMessage.class.isInstance( message ) )
		{
			OfflineEventMessage offlineEvent = ( OfflineEventMessage ) message;

			// A frame whose CRC checks out is delivered and acknowledged with OFFLINE_EVENT_ACK;
			// otherwise its raw bytes go to the raw-data listeners and OFFLINE_EVENT_NACK is sent.
			if ( offlineEvent.isCrcValid( ) )
			{
				for ( MessageListener listener : messageListeners )
				{
					listener.onStatus( offlineEvent );
				}
				sendMessage( new PublishResponseMessage( ReturnCode.OFFLINE_EVENT_ACK ) );
			}
			else
			{
				for ( RawDataListener listener : rawMessageListeners )
				{
					listener.onData( data );
				}
				sendMessage( new PublishResponseMessage( ReturnCode.OFFLINE_EVENT_NACK ) );
			}
		}
		else if ( AutocalibrationMessage.class.isInstance( message ) )
		{
			// Autocalibration messages are ignored until CONNECTED; listeners are told only when
			// applyFirstMessage reports a state change.
			if ( state != ConnectionState.CONNECTED )
			{
				return;
			}

			boolean stateChanged = peripheral.applyFirstMessage( ( AutocalibrationMessage ) message );
			if ( stateChanged )
			{
				for ( MessageListener listener : messageListeners )
				{
					listener.onCalibrationChanged( peripheral.getCalibrationState( ) );
				}
			}
		}
		else if ( SecondAutocalibrationMessage.class.isInstance( message ) )
		{
			if ( state != ConnectionState.CONNECTED )
			{
				return;
			}

			peripheral.applySecondMessage( ( SecondAutocalibrationMessage ) message );
		}
		else if ( FirmwareUpdateResponse.class.isInstance( message ) )
		{
			// The response is rebuilt from the raw frame instead of using the parsed instance; an
			// error code other than NO_ERROR is mapped to a ReturnCode by its numeric code.
			FirmwareUpdateResponse response = new FirmwareUpdateResponse( data );
			FirmwareUpdate update = sdkContextRef.get( ).getFirmwareUpdate( );

			if ( response.getError( ) != FirmwareErrorCode.NO_ERROR )
			{
				update.reportResult(
						com.bosch.phyd.sdk.ReturnCode.fromCode( response.getError( ).getCode( ) ) );
			}
			else
			{
				update.finish( );
			}
		}
		else if ( UnknownMessage.class.isInstance( message ) )
		{
			// An unrecognised message before the acknowledgement aborts with UNSUPPORTED_FIRMWARE;
			// once connected, unknown messages outside a firmware update are only logged.
			if ( state == ConnectionState.CONNECTING )
			{
				sdkContextRef.get( ).getLogger( ).log( "Aborting connection. We've received an unknown " +
						"message before receiving connection ACK." +
						" \nThis may indicate the device is running newer or " +
						"older firmware than this SDK supports." +
						"Data: "
						+ ByteUtils.toHex( data ) );
				state = ConnectionState.DISCONNECTED;
				sdkContextRef.get( ).getDeviceManager( )
						.abortConnection( new ConnectionError( ConnectionErrorType.UNSUPPORTED_FIRMWARE ) );
			}
		}
	}

	/**
	 * Starts the clock that the watchdog timeout check in processMessage reads.
	 */
	private void setCurrentAction( ActionType type )
	{
		currentAction = type;
		actionStartTime = System.currentTimeMillis( );
	}

	private void sendWatchDogIfIdle( )
	{
		if ( state == ConnectionState.CONNECTED && sdkContextRef.get( ).getFirmwareUpdate( ) == null )
		{
			sdkContextRef.get( ).getLogger( ).log( "Watch dog!" );
			sendMessage( new HandshakeBytes( ) );
		}
	}

	private void clearCurrentAction( )
	{
		currentAction = null;
		actionStartTime = null;
	}

	/**
	 * DEVICE_MANAGEMENT and ECALL connect at once. Other product types connect at once with
	 * calibration UNKNOWN when no stored values exist; otherwise each stored hex string is parsed
	 * and resent, and the connection completes only when the device's PublishResponse reaches
	 * handleActionResponse. A stored entry that is not an autocalibration message throws
	 * InvalidDataException, possibly after earlier entries were already sent.
	 */
	private void finishConnection( )
	{
		if ( connectionConfig.getProductType( ) == ProductType.DEVICE_MANAGEMENT ||
				connectionConfig.getProductType( ) == ProductType.ECALL )
		{
			state = ConnectionState.CONNECTED;
			sdkContextRef.get( ).getDeviceManager( ).finalizeConnection( this );
		}
		else
		{
			if ( peripheral.getStoredValues( ) == null )
			{
				peripheral.setCalibrationState( CalibrationState.UNKNOWN );
				state = ConnectionState.CONNECTED;
				sdkContextRef.get( ).getDeviceManager( ).finalizeConnection( this );
			}
			else
			{
				for ( String hexMessage : peripheral.getStoredValues( ) )
				{
					byte[ ] data = ByteUtils.fromHex( hexMessage );
					Describable message = messageParser.parse( data );

					if ( !AutocalibrationMessage.class.isInstance( message ) &&
							!SecondAutocalibrationMessage.class.isInstance( message ) )
					{
						throw new InvalidDataException(
								"Deserialized message from defaults is not an autocalibration message." );
					}
					sendMessage( ( ByteProvider ) message );
				}
			}
		}
	}

	ArrayList<MessageListener> getMessageListeners( )
	{
		return messageListeners;
	}

	public CalibrationDevice getPeripheral( )
	{
		return peripheral;
	}

	/**
	 * The field is reassigned on each change, not modified here, so a set returned earlier keeps
	 * the errors it had.
	 */
	public EnumSet<ErrorFlag> getWatchdogErrors( )
	{
		return watchdogErrors;
	}

	WeakReference<SdkContext> getSdkContextRef( )
	{
		return sdkContextRef;
	}

	public ConnectionState getState( )
	{
		return state;
	}

	public FirmwareVersion getFirmwareVersion( )
	{
		return firmwareVersion;
	}

	/**
	 * Synchronized on the list, like addMessageListener and the copy taken for crash dispatch.
	 */
	public void removeMessageListener( MessageListener messageListener )
	{
		synchronized ( messageListeners )
		{
			messageListeners.remove( messageListener );
		}
	}

	/**
	 * Returns the result of writePayload; the callers in this class ignore it.
	 */
	boolean sendMessage( ByteProvider payload )
	{

		// Watchdog handshakes are not logged; every other payload is logged with its hex bytes.
		if ( !HandshakeBytes.class.isInstance( payload ) )
		{
			sdkContextRef.get( ).getLogger( ).log( Logger.timestamp( ) 
					+ " - Sending message " + payload.getClass( ).getSimpleName( ) 
					+ " - " + ByteUtils.toHex( payload.getBytes( ) ) );
		}
		return peripheral.getCalibrationData( ).writePayload( payload );
	}

	public void setWatchdogListener( ErrorListener watchdogListener )
	{
		this.watchdogListener = watchdogListener;
	}

	/**
	 * Both images must be non-empty multiples of 128 bytes (4096 passes, 4100 fails), and the
	 * connection must be CONNECTED in DEVICE_MANAGEMENT mode with no update already held by the
	 * SDK context. The update is stored in the context before the request is sent, so the device's
	 * reply is already routed to it.
	 */
	public FirmwareUpdate updateFirmware( byte[ ] partition0Image, byte[ ] partition1Image, DeviceEventListener
			listener ) throws IllegalStateException, InvalidDataException
	{
		if ( partition0Image == null || partition0Image.length == 0 )
		{
			throw new InvalidDataException( "Firmware data for partition 0 must not be null." );
		}

		if ( partition1Image == null || partition1Image.length == 0 )
		{
			throw new InvalidDataException( "Firmware data for partition 1 must not be null." );
		}

		if ( ( partition0Image.length % 128 ) != 0 )
		{
			throw new InvalidDataException( "Firmware data for partition 0 is not valid (length % 128 != 0)." );
		}

		if ( ( partition1Image.length % 128 ) != 0 )
		{
			throw new InvalidDataException( "Firmware data for partition 1 is not valid (length % 128 != 0)." );
		}

		if ( state != ConnectionState.CONNECTED )
		{
			throw new IllegalStateException(
					"Updating firmware on a connection that is not connected is not supported." );
		}

		if ( connectionConfig == null || connectionConfig.getProductType( ) != ProductType.DEVICE_MANAGEMENT )
		{
			throw new IllegalStateException(
					"Updating firmware on a connection that is not in Device Management mode is not supported." );
		}

		if ( listener == null )
		{
			throw new InvalidDataException( "Updating firmware requires a listener." );
		}

		if ( sdkContextRef.get( ).getFirmwareUpdate( ) != null )
		{
			throw new IllegalStateException(
					"Updating firmware while another update has not finished yet is not supported." );
		}

		sdkContextRef.get( ).setFirmwareUpdate( new FirmwareUpdate( this, partition0Image, partition1Image, listener ) );
		sendMessage( new FirmwareUpdateRequest( ) );

		return sdkContextRef.get( ).getFirmwareUpdate( );
	}

	public void addMessageListener( MessageListener messageListener )
	{
		synchronized ( messageListeners )
		{
			messageListeners.add( messageListener );
		}
	}

	/**
	 * The executor is stopped in every case, so crash dispatch submitted later is rejected. For a
	 * live connection the device manager then cancels it, and closeConnection fails any pending
	 * action.
	 */
	public void shutdown( )
	{
		executor.shutdown( );
		// Apart from stopping the executor, calling shutdown after DISCONNECTED does nothing.
		if ( getState( ) == ConnectionState.DISCONNECTED )
		{
			return;
		}
		sdkContextRef.get( ).getDeviceManager( ).cancelConnection( this );
		closeConnection( );
	}


	/**
	 * Besides the shared preconditions, this needs non-null values and firmware 10.4 or later.
	 * Equal values complete at once with SUCCESS, without a write or a pending action; otherwise
	 * the values wait in pendingBeaconValues until handleActionResponse confirms them.
	 */
	public void setBeaconValues( final BeaconValues values, ActionListener listener ) throws RuntimeException
	{
		checkActionPreconditions( listener );

		if ( values == null )
		{
			throw new RuntimeException( "Setting beacon values to null is not supported" );
		}

		if ( firmwareVersion.getMajor( ) < 10 ||
				( firmwareVersion.getMajor( ) == 10 && firmwareVersion.getMinor( ) < 4 ) )
		{
			throw new RuntimeException(
					"Performing this action on a device with firmware below 10.4 is not supported" );
		}

		if ( beaconValues.equals( values ) )
		{
			listener.onActionCompleted( ActionType.BEACON_VALUES_CHANGE, ActionResult.SUCCESS );
			return;
		}

		setCurrentAction( ActionType.BEACON_VALUES_CHANGE );
		actionListener = listener;
		pendingBeaconValues = values;
		sendMessage( new BeaconValuesMessage( values ) );
	}

	/**
	 * The GATT link is disconnected even when already DISCONNECTED. Only a live connection fails
	 * its pending action with UNKNOWN_ERROR and reports FIRMWARE_OTHER_ERROR to an unfinished
	 * firmware update; a finished update receives no report.
	 */
	void closeConnection( )
	{
		if ( peripheral.getCalibrationData( ) != null )
		{
			peripheral.getCalibrationData( ).disconnect( );
		}

		if ( state == ConnectionState.DISCONNECTED )
		{
			return;
		}

		if ( actionListener != null )
		{
			actionListener.onActionCompleted( currentAction, ActionResult.UNKNOWN_ERROR );
			actionListener = null;
		}

		FirmwareUpdate firmwareUpdate = sdkContextRef.get( ).getFirmwareUpdate( );
		if ( firmwareUpdate != null )
		{
			if ( firmwareUpdate.isDone( ) )
			{
				state = ConnectionState.DISCONNECTED;
				return;
			}
			firmwareUpdate.reportResult( ReturnCode.FIRMWARE_OTHER_ERROR );
		}


		state = ConnectionState.DISCONNECTED;
	}

	/**
	 * Bundles this connection with messageParser.getLastData() for the inconsistent-state report
	 * sent during CONNECTING.
	 */
	DiagnosticInfo createPairingInfo( )
	{
		DiagnosticInfo info = new DiagnosticInfo( );


		info.setDevice( this );
		info.setData( messageParser.getLastData( ) );

		return info;
	}

	/**
	 * Restarting service discovery triggers onServicesDiscovered again, and with it the whole
	 * handshake.
	 */
	protected void refreshConnection( )
	{
		peripheral.getCalibrationData( ).discoverServices( );
	}

	public BeaconValues getBeaconValues( )
	{
		return beaconValues;
	}

	public ConnectionConfiguration getConnectionConfig( )
	{
		return connectionConfig;
	}
}
