/*
 * Launches an external executable from mods/chroma_runtime under the working directory and drains
 * its stdout and stderr on two background threads. It wraps the process's stdin in a
 * ChromaConnector stored in the static connector field. The connector sends newline-terminated
 * text commands and flushes after each, so the child sees every command at once. ChromaConnect
 * must succeed before connector is used, and a shutdown hook destroys the child when the JVM
 * exits.
 */
package info.belrabex.chroma;

import java.awt.Color;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.lang.management.ManagementFactory;
import java.util.Scanner;

public class ChromaWrapper {
	
	/**
	 * Shared by all ChromaWrapper instances; null until ChromaConnect succeeds, and each
	 * successful call replaces it.
	 */
	public static ChromaConnector connector = null;
	
	/**
	 * Non-static inner class, so it needs an enclosing ChromaWrapper, which ChromaConnect
	 * supplies.
	 */
	public class ChromaConnector {
		
		Process process = null;
		StreamGobbler sgInput = null;
		StreamGobbler sgError = null;
		PrintWriter writer = null;
		Scanner scan = null;
		
		public ChromaConnector(Process pr, StreamGobbler in, StreamGobbler per) {
			process = pr;
			sgInput = in;
			sgError = per;
			
			writer = new PrintWriter(process.getOutputStream());
			
			scan = new Scanner(System.in);
			
			// Each connector registers its own hook.
			Runtime.getRuntime().addShutdownHook(new Thread(new Runnable() {

				@Override
				public void run() {
					Shutdown();
				}
				
			}));
			
			// Tell the wrapper which process id to watch
			writer.write("watch " + ManagementFactory.getRuntimeMXBean().getName().split("@")[0]);
			// Each command ends with a line break; the pid is the text before "@" in the runtime
			// name, e.g. "4120@host" gives "4120".
			writer.write("\n");
			writer.flush();

		}
		
		/**
		 * Synchronized so concurrent callers cannot interleave partial commands on the shared
		 * writer; SetKey(2, 3, 1.0f, 0.5f, 0f) sends "matrix set 2 3 1.0 0.5 0.0".
		 */
		public synchronized void SetKey(int x, int y, float r, float g, float b) {
			writer.write(String.format("matrix set %s %s %s %s %s", String.valueOf(x), String.valueOf(y), String.valueOf(r), String.valueOf(g), String.valueOf(b)));
			writer.write("\n");
			writer.flush();
		}
		
		public synchronized void SetKey(int x, int y, Color color) {
			// Scales the 0–255 channels to 0–1 floats, e.g. 255 gives 1.0 and 128 gives 0.5019608.
			float r = color.getRed() * 1.0f / 255.0f;
			float g = color.getGreen() * 1.0f / 255.0f;
			float b = color.getBlue() * 1.0f / 255.0f;
			writer.write(String.format("matrix set %s %s %s %s %s", String.valueOf(x), String.valueOf(y), String.valueOf(r), String.valueOf(g), String.valueOf(b)));
			writer.write("\n");
			writer.flush();
		}
		
		/**
		 * The Boolean is printed as "true" or "false", or "null" if null is passed; Fill(0, 0, 1,
		 * true) sends "matrix fill 0.0 0.0 1.0 true".
		 */
		public synchronized void Fill(float r, float g, float b, Boolean clear) {
			writer.write(String.format("matrix fill %s %s %s %s", String.valueOf(r), String.valueOf(g), String.valueOf(b), String.valueOf(clear)));
			writer.write("\n");
			writer.flush();
		}
		
		public synchronized void Fill(Color color, Boolean clear) {
			float r = color.getRed() * 1.0f / 255.0f;
			float g = color.getGreen() * 1.0f / 255.0f;
			float b = color.getBlue() * 1.0f / 255.0f;
			writer.write(String.format("matrix fill %s %s %s %s", String.valueOf(r), String.valueOf(g), String.valueOf(b), String.valueOf(clear)));
			writer.write("\n");
			writer.flush();
		}
		
		/**
		 * Not synchronized; the shutdown hook calls it.
		 */
		public void Shutdown() {
			process.destroy();
		}
	}
	
	public void ChromaConnect() {
    	try {
	    	// If exec throws, the trace is printed and connector keeps its previous value.
	    	Process process = Runtime.getRuntime().exec(new String[] { System.getProperty("user.dir") + "/mods/chroma_runtime/ChromaWrapper.exe" });

	    	StreamGobbler sgInput = new StreamGobbler(process.getInputStream(), "input");
	    	StreamGobbler sgError = new StreamGobbler(process.getErrorStream(), "error");
	    	
	    	// Both pipes are drained on their own threads so the child does not stall on a full
	    	// output buffer.
	    	new Thread(sgInput).start();
	    	new Thread(sgError).start();
	    	
	    	connector = new ChromaConnector(process, sgInput, sgError);
    	} catch (IOException ioe) {
    		ioe.printStackTrace();
    	}
	}
	
	/**
	 * Reads lines until end of stream; with the two-argument constructor, which is the one used
	 * here, the lines are discarded, and with a file each line is copied into it.
	 */
	private class StreamGobbler implements Runnable {
		private InputStream is;
		private String type;
		private FileWriter fw;
	
		public StreamGobbler(InputStream is, String type) {
			this.is = is;
			this.type = type;
		}
	
		public StreamGobbler(InputStream is, String type, File file) throws IOException {
			this.is = is;
			this.type = type;
			fw = new FileWriter(file);
		}
	
		@Override
		public void run() {
			try {
				InputStreamReader isr = new InputStreamReader(is);
				BufferedReader br = new BufferedReader(isr);
				String line = null;
				while ( (line = br.readLine()) != null) {
					if(fw != null)
						fw.write(line + "\n");
				}
				if(fw != null)
					fw.close();
			} catch (IOException ioe) {
				ioe.printStackTrace();
				}
		}
	}

}
