/*
 * Process-wide single player that owns at most one FluidSynth. open() copies the sound font from
 * the app's assets into its files directory, then builds and starts the synth at 44100 Hz stereo.
 * play() forwards byte data to the synth, and close() stops and drops it. setContext() has to come
 * before open(); without a context no font path is found and open() returns false.
 */
package com.soltevo.midi_utils;

import android.content.Context;
import android.media.AudioFormat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class VirtualMidiSoundPlayer
{
	static
	{
		System.loadLibrary( "midi-utils" );
	}

	private static final VirtualMidiSoundPlayer instance = new VirtualMidiSoundPlayer()	;

	private Context context = null		;
	private FluidSynth fluidSynth = null;

	///////////////////////////////////////////////////////////////////////////
	// Constructor
	///////////////////////////////////////////////////////////////////////////

	private VirtualMidiSoundPlayer()
	{

	}

	///////////////////////////////////////////////////////////////////////////
	// Public methods
	///////////////////////////////////////////////////////////////////////////

	public static VirtualMidiSoundPlayer getInstance()
	{
		return instance;
	}

	public void setContext( Context context )
	{
		this.context = context;
	}

	public boolean open()
	{
		if( this.fluidSynth == null )
		{
			String soundFont = this.copyFileFromAssets( "SC55_Piano_V2.sf2" );

			if( soundFont != null )
			{
				this.fluidSynth = new FluidSynth( soundFont, 44100, AudioFormat.CHANNEL_OUT_STEREO );
				this.fluidSynth.open();
			}
		}
		// True also when a synth from an earlier open() is still in place.
		return ( this.fluidSynth != null );
	}

	public int play( byte[] sequenceData )
	{
		if( this.fluidSynth == null )
		{
			return -1;
		}

		this.fluidSynth.synchronize( sequenceData );
		// Returns 0 even when no render thread is running yet, because synchronize() drops such
		// data without reporting it.
		return 0;
	}

	public void close()
	{
		if( this.fluidSynth != null )
		{
			this.fluidSynth.close();
			this.fluidSynth = null;
		}
	}

	///////////////////////////////////////////////////////////////////////////
	// Private methods
	///////////////////////////////////////////////////////////////////////////

	private String copyFileFromAssets( String assetsFileName )
	{
		String realFileName = null;

		if( context != null )
		{
			// The loop runs once; break jumps past the copy to the shared return.
			do
			{
				File outFile = new File( context.getFilesDir(),  assetsFileName );

				// A file already present is reused as is, so the asset is copied only once.
				if( outFile.exists() )
				{
					realFileName = outFile.getAbsolutePath();
					break;
				}

				try
				{
					InputStream inputStream = this.context.getAssets().open( assetsFileName );

					try
					{
						FileOutputStream fileOutputStream = new FileOutputStream( outFile );

						try
						{
							byte[] buffer = new byte[ 1024 ];
							int readCount = 0;

							while( ( readCount = inputStream.read( buffer ) ) > 0 )
							{
								fileOutputStream.write( buffer, 0, readCount );
							}

						}
						finally
						{
							fileOutputStream.close();
						}

					}
					finally
					{
						inputStream.close();
					}
					realFileName = outFile.getAbsolutePath();
				}
				catch (IOException e)
				{
					// Removes a partial copy so the next open() tries the copy again instead of
					// reusing it.
					outFile.delete();
					e.printStackTrace();
				}
			}
			while( false );
		}

		return realFileName;
	}
}
