package com.pt.SillyBird.example.tools;

import android.content.Context;

import com.pt.SillyBird.MySurfaceView;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Keeps ints in the app's private files, one file per name.
 */
public class File
{
	public static void write(int[] shuju,String name)
	{
		try
		{
			DataOutputStream out=new DataOutputStream(MySurfaceView.Context.openFileOutput(name, Context.MODE_PRIVATE));
			for(int i=0;i<shuju.length;i++)
			{
				out.writeInt(shuju[i]);
			}
			out.close();
		}
		catch(IOException e)
		{
			e.printStackTrace();
		}
	}
	public static void write(int shuju,String name)
	{
		write(new int[]{shuju}, name);
	}
	/**
	 * An array of shuju's length with the stored values, or null when nothing is stored.
	 */
	public static int[] read(int[] shuju,String name)
	{
		try
		{
			DataInputStream in=new DataInputStream(MySurfaceView.Context.openFileInput(name));
			int[] du=new int[shuju.length];
			for(int i=0;i<du.length;i++)
			{
				du[i]=in.readInt();
			}
			in.close();
			return du;
		}
		catch(IOException e)
		{
			return null;
		}
	}
	/**
	 * The stored value, or shuju when nothing is stored.
	 */
	public static int read(int shuju,String name)
	{
		int[] du=read(new int[1], name);
		if(du==null)
		{
			return shuju;
		}
		return du[0];
	}
}
