package com.soltevo.midi_utils;

import java.io.ByteArrayOutputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Standard MIDI file (format 1) being written. Events go to the track named by MidiEvent.track
 * in the order appended; save() writes them with delta times from their ticks. Meta events are
 * given as 0xFF, type, payload (without the length, which save() inserts), SysEx as 0xF0, payload.
 */
public final class MidiFile
{
	private int tpq = 480;
	private List<List<MidiEvent>> tracks = new ArrayList<>();

	private MidiFile()
	{
		super();
	}

	public static MidiFile createEmptyFileForWrite()
	{
		return new MidiFile();
	}

	public void setTPQ( int tpq )
	{
		this.tpq = tpq;
	}

	/**
	 * A null event, or one without data, is ignored.
	 */
	public void appendEvent( MidiEvent event )
	{
		if( event == null || event.data == null || event.data.length == 0 || event.track < 0 )
		{
			return;
		}

		while( this.tracks.size() <= event.track )
		{
			this.tracks.add( new ArrayList<MidiEvent>() );
		}

		this.tracks.get( event.track ).add( event );
	}

	/**
	 * @return 0 when the file was written, -1 otherwise
	 */
	public int save( String filePathName )
	{
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		writeChunk( out, "MThd", new byte[] { 0, 1, 0, (byte) this.tracks.size(), (byte) ( this.tpq >> 8 ), (byte) this.tpq } );

		for( List<MidiEvent> track : this.tracks )
		{
			ByteArrayOutputStream data = new ByteArrayOutputStream();
			int lastTick = 0;

			for( MidiEvent event : track )
			{
				// Ticks never go backwards inside a track.
				int tick = Math.max( event.tick, lastTick );
				writeVarLen( data, tick - lastTick );
				lastTick = tick;

				int status = event.data[ 0 ] & 0xFF;
				if( status == 0xFF && event.data.length >= 2 )
				{
					data.write( event.data, 0, 2 );
					writeVarLen( data, event.data.length - 2 );
					data.write( event.data, 2, event.data.length - 2 );
				}
				else if( status == 0xF0 )
				{
					data.write( 0xF0 );
					writeVarLen( data, event.data.length - 1 );
					data.write( event.data, 1, event.data.length - 1 );
				}
				else
				{
					data.write( event.data, 0, event.data.length );
				}
			}

			// End of track.
			data.write( new byte[] { 0, (byte) 0xFF, 0x2F, 0 }, 0, 4 );
			writeChunk( out, "MTrk", data.toByteArray() );
		}

		try( FileOutputStream file = new FileOutputStream( filePathName ) )
		{
			out.writeTo( file );
			return 0;
		}
		catch( IOException e )
		{
			e.printStackTrace();
			return -1;
		}
	}

	public void release()
	{
		this.tracks.clear();
	}

	private static void writeChunk( ByteArrayOutputStream out, String type, byte[] data )
	{
		for( int i = 0; i < 4; ++ i )
		{
			out.write( type.charAt( i ) );
		}

		out.write( data.length >>> 24 );
		out.write( data.length >>> 16 );
		out.write( data.length >>> 8 );
		out.write( data.length );
		out.write( data, 0, data.length );
	}

	private static void writeVarLen( ByteArrayOutputStream out, int value )
	{
		int buffer = value & 0x7F;

		while( ( value >>>= 7 ) > 0 )
		{
			buffer <<= 8;
			buffer |= ( value & 0x7F ) | 0x80;
		}

		while( true )
		{
			out.write( buffer & 0xFF );

			if( ( buffer & 0x80 ) == 0 )
			{
				break;
			}

			buffer >>>= 8;
		}
	}
}
