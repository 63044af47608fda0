/*
 * Holds one MIDI event as raw bytes with its track and tick; push() fills the bytes in order at an
 * internal cursor and silently drops whatever does not fit.
 */
package com.soltevo.midi_utils;

public final class MidiEvent
{
	public byte[] data		= null	;
	public int track		= 0		;
	public int tick			= 0		;

	/**
	 * Index of the next byte push() writes; it is never reset.
	 */
	private int cursor		= 0		;

	public MidiEvent()
	{
		super();
	}

	public MidiEvent( int length, int track, int tick )
	{
		super();

		this.data = new byte[ length ];
		this.track = track;
		this.tick = tick;
	}

	public void push( int ... data )
	{
		if( this.data == null || this.cursor >= this.data.length )
		{
			return;
		}

		for( int i = 0; i < data.length; ++ i )
		{
			// Each int keeps only its low 8 bits, so 0x190 is stored as 0x90.
			this.data[ this.cursor ++ ] = (byte) data[ i ];

			if( this.cursor >= this.data.length )
			{
				break;
			}
		}
	}

	public void push( String data )
	{
		if( data == null || this.data == null || this.cursor >= this.data.length )
		{
			return;
		}

		for( int i = 0; i < data.length(); ++ i )
		{
			// Each char keeps only its low byte.
			this.data[ this.cursor ++ ] = (byte) data.charAt( i );

			if( this.cursor >= this.data.length )
			{
				break;
			}
		}
	}

	public void dump()
	{
		System.out.format( "-----------| %d |-----------\n", this.hashCode() );
		System.out.println( "track: " + this.track );
		System.out.println( "tick:  " + this.tick );
		System.out.print( "data:  " );
		for( int i = 0; i < this.data.length; ++ i )
		{
			System.out.format( "%02x ", this.data[ i ] );
		}
		System.out.println();
	}
}
