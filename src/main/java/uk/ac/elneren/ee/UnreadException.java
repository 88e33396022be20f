package uk.ac.elneren.ee;

public class UnreadException extends Exception {
	
	public UnreadException() {}
	
	public UnreadException(String Message) {
		super(Message);		
	}
	
	public String toString() {
		return "Getting a new point with x or y unread";
	}
}
