package uk.ac.elneren.ee;

import java.io.DataInputStream;
import java.io.File;
import java.io.FileInputStream;

public class lineRead {
	String fileName = null; 
	static String def = "lines.data";
	int nLines;
	int linePnt=0;
	int nPoints=0;
	int pointPnt=0;
	int scaling;
	double x, y;
	boolean xRead,yRead;	
	DataInputStream DIStr = null;	
	
	public lineRead( ) { this( def ); 
	   System.out.println("Taking default file name "+def);
	}
	
	public lineRead( String fileName ) {
		this.fileName = fileName;
		try {
			File fileIn = new File(fileName);
			FileInputStream fIStr = new FileInputStream(fileIn);
			DIStr = new DataInputStream(fIStr);
		} catch ( Exception FileError) {
			System.err.println("Error opening file to read");
		}
		try {
		    nLines = DIStr.readInt();
		    
		} catch (Exception e) {System.err.println("Error on first read");}
		xRead = true; yRead = true;
		try {Thread.sleep(700);}
		catch(InterruptedException e ) {}
	}
	
	public boolean nextLine () {
		boolean retFlg;
		if (linePnt < nLines) {
			try { 
			   nPoints = DIStr.readInt();
			   
			} catch (Exception e) {System.err.println("error on reading number of points");}
			// lines with many points get a longer delay per y read
			if (nPoints < 10) scaling = 1; else scaling = 2;
			linePnt = linePnt+1;
			pointPnt = 0;
			retFlg = true;
		} else {
			retFlg = false;
		}
		return retFlg;	
	}
	
	public double getX() throws RereadException {
		if (!xRead) {
			xRead = true;
			try {Thread.sleep(1);}
			catch(InterruptedException e ) {}
			return x;
		} else throw new RereadException("re-reading x Value");
		
	}
	
	public double getY() throws RereadException {
		if (!yRead) {
			yRead = true;
			try {Thread.sleep(1*scaling);}
			catch(InterruptedException e ) {}
			return y;
		} else throw new RereadException("re-reading y Value");
	}
	
	public boolean nextPoint()throws UnreadException {
		if (xRead && yRead) {
		
		    boolean retFlg;
		    if (pointPnt < nPoints) {
			   try {
				x = DIStr.readDouble();
				xRead = false;
				y = DIStr.readDouble();
				yRead = false;
			   } catch (Exception e){System.err.println("error on reading number of points");}
			   pointPnt = pointPnt + 1;
			   retFlg = true;
		    } else {
			   retFlg = false;
		    }
		    return retFlg;
		} else {
			throw new UnreadException("Unread x or y value");
		}
	}
	
		
	
}
