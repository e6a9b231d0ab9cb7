CREATE TABLE item (id INT PRIMARY KEY, name VARCHAR(40), qty INT);
INSERT INTO item VALUES (1, 'Apples', 12), (2, NULL, NULL), (3, 'Plums', 3);
