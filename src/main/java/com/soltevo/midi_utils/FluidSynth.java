/*
 * Plays MIDI through a native synthesizer on background threads that stream PCM audio to an
 * Android AudioTrack. open() starts THREAD_COUNT render threads once. Each thread opens a native
 * handle, applies settings, loads the sound font, then loops filling a short buffer from the synth
 * and writing it to the track. synchronize() hands byte data to each thread that has a handle and
 * is running, under that thread's lock so it never overlaps a buffer fill. close() stops and joins
 * each thread, which then releases its track, unloads the font and closes its handle.
 */
package com.soltevo.midi_utils;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.util.Log;

import java.util.ArrayList;

final class FluidSynth
{
	static final int THREAD_COUNT				= 1		;

	private String soundFont					= null	;
	private int sampleRate						= 0		;
	private int channelConfig					= -1	;

	/**
	 * Live render threads; its monitor serializes open(), close() and synchronize(), and close()
	 * empties it so a later open() can start fresh threads.
	 */
	private ArrayList<SynchronizeThread> synchronizeThreads			;

	///////////////////////////////////////////////////////////////////////////
	//  Constructor
	///////////////////////////////////////////////////////////////////////////

	FluidSynth( String soundFont, int sampleRate, int channelConfig )
	{
		this.soundFont = soundFont						;
		this.sampleRate = sampleRate					;
		this.channelConfig = channelConfig				;
		this.synchronizeThreads = new ArrayList<>()	;
	}

	///////////////////////////////////////////////////////////////////////////
	//  Public methods
	///////////////////////////////////////////////////////////////////////////

	void open()
	{
		synchronized( this.synchronizeThreads )
		{
			// Threads are started only when none exist, so repeated open() calls add no more.
			if( this.synchronizeThreads.isEmpty() )
			{
				for( int i = 0; i < THREAD_COUNT; ++ i )
				{
					SynchronizeThread thread = new SynchronizeThread( this );
					this.synchronizeThreads.add( thread );
					thread.start();
				}
			}
		}
	}

	void close()
	{
		// The monitor is held while each thread is joined, so open() and synchronize() from other
		// threads wait until every render loop has finished.
		synchronized( this.synchronizeThreads )
		{
			for( SynchronizeThread thread: this.synchronizeThreads )
			{
				thread.close();
			}
			this.synchronizeThreads.clear();
		}
	}

	void synchronize( byte[] data )
	{
		synchronized( this.synchronizeThreads )
		{
			for( SynchronizeThread thread: this.synchronizeThreads )
			{
				// A zero handle means the thread has not opened its synth yet or has already
				// closed it; running is false before the render loop starts and after close, so
				// data sent then is dropped.
				if( thread.handle != 0 && thread.running )
				{
					synchronized( thread.lock )
					{
						nativeSynchronize( thread.handle, data );
					}
				}
			}
		}
	}

	///////////////////////////////////////////////////////////////////////////
	//  SynchronizeThread class
	///////////////////////////////////////////////////////////////////////////

	private static class SynchronizeThread extends Thread
	{
		FluidSynth fluidSynth					;
		private long handle				= 0L	;
		private volatile boolean running	= false	;
		/**
		 * Set by close() under the lock, so a close that arrives before the render loop starts
		 * keeps running from ever turning true.
		 */
		private boolean closed			= false	;
		private final Object lock = new Object()	;

		///////////////////////////////////////////////////////////////////////
		//  Constructor
		///////////////////////////////////////////////////////////////////////

		SynchronizeThread( FluidSynth fluidSynth )
		{
			this.fluidSynth = fluidSynth	;
		}

		///////////////////////////////////////////////////////////////////////
		//  Methods
		///////////////////////////////////////////////////////////////////////

		public void close()
		{
			// The render loop is stopped, or kept from starting, and the thread is joined.
			synchronized( this.lock )
			{
				this.closed = true;
				this.running = false;
			}

			// join() waits for run() to unwind and free its resources; if the waiting thread is
			// interrupted, the trace is printed and close() returns without waiting.
			try
			{
				join();
			}
			catch( InterruptedException e )
			{
				e.printStackTrace();
			}
		}

		private void closeHandle()
		{
			nativeClose( this.handle );
			this.handle = 0L;
		}

		private void confFluidSynth()
		{
			nativeSetNum (this.handle, "synth.sample-rate", this.fluidSynth.sampleRate );
			nativeSetInt (this.handle, "synth.audio-channels", 1 );
			nativeSetInt (this.handle, "synth.cpu-cores", 2 );
			nativeSetNum (this.handle, "synth.gain", 1.0 );
		}

		@Override
		public void run()
		{
			super.run();

			this.handle = nativeOpen();

			// A zero handle means the native open failed; the thread ends without a loop, so
			// running stays false.
			if( 0 == this.handle )
			{
				return;
			}

			confFluidSynth();

			if( 0 != nativeReady( this.handle ) )
			{
				closeHandle();
				return;
			}

			if( nativeLoadFont( this.handle, this.fluidSynth.soundFont ) < 1 )
			{
				closeHandle();
				return;
			}

			AudioTrack audioTrack = null;

			try
			{
				final int bufferSize = AudioTrack.getMinBufferSize
						(
								this.fluidSynth.sampleRate,
								this.fluidSynth.channelConfig,
								AudioFormat.ENCODING_PCM_16BIT
						);

				audioTrack = new AudioTrack
							 (
									 AudioManager.STREAM_MUSIC,
									 this.fluidSynth.sampleRate,
									 this.fluidSynth.channelConfig,
									 AudioFormat.ENCODING_PCM_16BIT,
									 bufferSize,
									 AudioTrack.MODE_STREAM
							 );

				audioTrack.play();

				short[] buffer = new short[ 1024 * 2 ];

				// Checked under the lock so a close() that already ran is seen, and a later
				// close() cannot slip between the check and the assignment.
				synchronized( this.lock )
				{
					this.running = !this.closed;
				}

				final int bufferLength = buffer.length;

				while( this.running )
				{
					synchronized( this.lock )
					{
						nativeFillBuffer( this.handle, buffer );
					}
					// In stream mode this write blocks until the track takes the samples, which
					// paces the loop to playback speed.
					audioTrack.write( buffer, 0, bufferLength );
				}
			}
			catch( Exception exception  )
			{
				Log.d( "FluidSynth", "error: " + exception.getMessage() );
			}
			finally
			{
				if( null != audioTrack )
				{
					audioTrack.flush();
					audioTrack.stop();
					audioTrack.release();
				}
			}

			// Runs after the track is released, whether the loop stopped through close() or an
			// exception.
			nativeUnLoadFont( this.handle, this.fluidSynth.soundFont );
			closeHandle();
		}

	}

	///////////////////////////////////////////////////////////////////////////
	//  Native methods
	///////////////////////////////////////////////////////////////////////////

	private static native long nativeOpen()											;
	private static native void nativeClose( long handle )							;
	private static native int nativeSetInt( long handle, String name, int value )	;
	private static native int nativeSetNum( long handle, String name, double value );
	private static native int nativeSetStr( long handle, String name, String value )	;
	private static native int nativeReady( long handle )							;

	private static native int nativeLoadFont( long handle, String soundFont )		;
	private static native void nativeUnLoadFont( long handle, String soundFont )	;

	private static native void nativeFillBuffer( long handle, short[] buffer )		;
	private static native void nativeSynchronize( long handle, byte[] data )		;
}
