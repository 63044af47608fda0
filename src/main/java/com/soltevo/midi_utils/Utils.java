/*
 * Converts between milliseconds and MIDI ticks, and between beats per minute and three-byte tempo
 * values, with a beat unit scaling each result; a zero argument gives 0 or null instead of being
 * divided by.
 */
package com.soltevo.midi_utils;

public final class Utils
{
	public static long msToTicks( long ms, long tpqn, long bpm, long bu )
	{
		if( bu == 0 || bpm == 0 || tpqn == 0 || ms == 0 )
		{
			return 0;
		}

		// Example: 500 ms at 480 ticks per quarter, 120 bpm and beat unit 4 gives 500*480*120 /
		// (15000*4) = 480 ticks.
		return ( long ) ( ms * tpqn * bpm / ( 60000.0 / 4.0 * bu ) );
	}

	public static long ticksToMs( long ticks, long tpqn, long bpm, long bu )
	{
		if( ticks == 0 || bpm == 0 || tpqn == 0 || ticks == 0 )
		{
			return 0;
		}

		// Inverse of msToTicks: 480 ticks with the same values gives 480*4*15000 / (480*120) = 500
		// ms.
		return ( long ) ( ticks * bu * ( 60000.0 / 4.0 ) / ( tpqn * bpm ) );
	}

	public static long mppToBpm( int[] mpp, long bu )
	{
		if( mpp == null || bu == 0 )
		{
			return 0;
		}

		// Expects at least three entries, read big-endian: {0x07, 0xA1, 0x20} is 500000, which
		// gives 120 with beat unit 4.
		long bpm = ( mpp[ 0 ] << 16 | mpp[ 1 ] << 8 | mpp[ 2 ] );
		return ( long ) ( 60000000.0 / bpm * ( bu / 4.0 ) + 0.5 ); // 4/4, 6/8, ...
	}

	public static int[] bpmToMpp( long beatsPerMinutes, long bu )
	{
		if( beatsPerMinutes == 0 || bu == 0 )
		{
			return null;
		}

		// For example:
		// Tempo meta event: 120bpm -> microBeatsPerMinutes: 500000
		// Tempo data: 07 A1 20 -> (0x07 << 16 | 0xA1 << 8 | 0x20 = 500000)

		long microBeatsPerMinutes = ( long ) ( 60000000.0 * bu / 4.0 / beatsPerMinutes );
		int[] tempoInfo = new int[3];

		// Only the low 24 bits survive; with beat unit 8, 120 bpm is 1000000, stored as {0x0F,
		// 0x42, 0x40}.
		tempoInfo[ 2 ] = ( int ) ( microBeatsPerMinutes & 0x00000000000000FFl );
		tempoInfo[ 1 ] = ( int ) ( ( microBeatsPerMinutes >> 8 ) & 0x00000000000000FFl );
		tempoInfo[ 0 ] = ( int ) ( ( microBeatsPerMinutes >> 16 ) & 0x00000000000000FFl );

		return tempoInfo;
	}
}
