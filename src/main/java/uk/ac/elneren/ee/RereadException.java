package uk.ac.elneren.ee;

public class RereadException extends Exception {
	
	public RereadException()  {}
	
	public RereadException(String m) {
		super(m);
	}

	public String toString() {
		return "Attempting to reread x or y value";
	}
}
